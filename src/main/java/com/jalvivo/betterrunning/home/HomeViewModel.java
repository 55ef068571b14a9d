/*
 * Drives the home screen as a redux store. Public methods push HomeAction objects into a
 * PublishSubject, and reduxStore folds them through stateReducer, starting from the holder's
 * initial state. Five side effects answer certain actions by loading data, tracking analytics or
 * routing through the HomeView coordinator. The resulting HomeState stream skips repeats, is
 * observed on the main thread and is written into LiveData. start() must run before any action is
 * dispatched, because the subject keeps nothing for later subscribers; after the first purchase
 * state, each later one re-dispatches a workout load.
 */
package com.jalvivo.betterrunning.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.home.state.HomeAction;
import com.jalvivo.betterrunning.home.state.HomeReducer;
import com.jalvivo.betterrunning.home.state.HomeState;
import com.jalvivo.betterrunning.home.state.NoActionKt;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.program.overview.ProgramOverviewUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;
import com.jalvivo.betterrunning.workout.model.WorkoutState;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {
    /**
     * Receives screen-opened, text-to-speech and training-started events from the effects.
     */
    private final HomeAnalytics analytics;
    /**
     * Answers per StartAction and DismissAction; that Boolean decides reminder versus countdown in
     * the adapter.
     */
    private final WorkoutReminderCheck checkSoundReminderUseCase;
    /**
     * Receives every navigation decision; the effects call it directly from their callbacks rather
     * than emitting actions for it.
     */
    private final HomeView coordinator;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private final GetUserIfAgreedUseCase getUserUseCase;
    /**
     * prepareWorkout asks it for a fresh load on each LoadingAction.
     */
    private final ProgramOverviewUseCase getWorkoutForTodayUseCase;
    /**
     * Each effect takes the action stream and a supplier of the current HomeState, and returns
     * actions to feed back into the store.
     */
    private final Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>> userGoalEffect;
    private final InitialStateHolder<HomeState> initialStateHolder;
    /**
     * Holds the latest state for observers; only start()'s state subscription writes it.
     */
    private final MutableLiveData<HomeState> liveState;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    /**
     * Only its isEnabled() flag is read, and it is attached to each StepsGoalLoadedAction.
     */
    private final PreferenceStore preferences;
    /**
     * Single entry for every action; dispatch() is its only producer.
     */
    private final io.reactivex.subjects.PublishSubject<HomeAction> actionsSubject;
    private final Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>> startTrainingEffect;
    /**
     * Receives every dispatched action and every effect output to produce the next HomeState.
     */
    private final HomeReducer stateReducer;
    private final Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>> prepareWorkout;
    private final Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>> workoutCardEffect;
    private final Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>> subscriptionPurchasedEffect;

    public HomeViewModel(HomeAnalytics analytics, GetUserIfAgreedUseCase getUserUseCase, ProgramOverviewUseCase getWorkoutForTodayUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, WorkoutReminderCheck checkIfShouldShowSoundReminderUseCase, HomeView coordinator, PreferenceStore preferences, InitialStateHolder<HomeState> initialStateHolder, HomeReducer stateReducer) {
        // All nine dependencies are checked for null here, so a missing binding fails at
        // construction rather than inside a stream.
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
        Intrinsics.checkParameterIsNotNull(getWorkoutForTodayUseCase, "getWorkoutForTodayUseCase");
        Intrinsics.checkParameterIsNotNull(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");
        Intrinsics.checkParameterIsNotNull(checkIfShouldShowSoundReminderUseCase, "checkIfShouldShowSoundReminderUseCase");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(initialStateHolder, "initialStateHolder");
        Intrinsics.checkParameterIsNotNull(stateReducer, "stateReducer");
        this.analytics = analytics;
        this.getUserUseCase = getUserUseCase;
        this.getWorkoutForTodayUseCase = getWorkoutForTodayUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        this.checkSoundReminderUseCase = checkIfShouldShowSoundReminderUseCase;
        this.coordinator = coordinator;
        this.preferences = preferences;
        this.initialStateHolder = initialStateHolder;
        this.stateReducer = stateReducer;
        // Owns every subscription made in start(); all of them are disposed together in onCleared().
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Starts with no value; it is filled only through start()'s state subscription.
        this.liveState = new MutableLiveData<>();
        // A PublishSubject delivers only to current subscribers, so actions dispatched before
        // start() subscribes the store are dropped.
        io.reactivex.subjects.PublishSubject<HomeAction> subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.actionsSubject = subject;
        // On each RetryAction, loads the user, turns its target distance into a DistanceValue and
        // emits a StepsGoalLoadedAction with it.
        this.userGoalEffect = new Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>>() {
            @Override
            public final Observable<? extends HomeAction> invoke(Observable<HomeAction> actions, kotlin.jvm.functions.Function0<HomeState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "<anonymous parameter 1>");
                // A failed load gives no goal; it does not end the shared state stream.
                Observable<HomeAction.StepsGoalLoadedAction> flatMap = actions.ofType(HomeAction.RetryAction.class).switchMapMaybe(new Function<HomeAction.RetryAction, io.reactivex.Maybe<DistanceValue>>() {
                    @Override
                    public final io.reactivex.Maybe<DistanceValue> apply(HomeAction.RetryAction retryAction) {
                        Intrinsics.checkParameterIsNotNull(retryAction, "it");
                        return HomeViewModel.access$getGetUserUseCase$p(HomeViewModel.this).prepareSingle().map(HomeUserMapper.INSTANCE).toMaybe().onErrorComplete();
                    }
                }).flatMap(new Function<DistanceValue, Observable<HomeAction.StepsGoalLoadedAction>>() {
                    @Override
                    public final Observable<HomeAction.StepsGoalLoadedAction> apply(DistanceValue distanceValue) {
                        Intrinsics.checkParameterIsNotNull(distanceValue, "it");
                        // The preference flag is read when the goal arrives, not when the retry
                        // was dispatched.
                        return Observable.just(new HomeAction.StepsGoalLoadedAction(distanceValue, HomeViewModel.access$getPreferences$p(HomeViewModel.this).isEnabled()));
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(flatMap, "actions.ofType(HomeActio\u2026sed()))\n                }");
                return flatMap;
            }
        };
        // On each LoadingAction, records a screen-opened event and loads today's workout. It emits
        // WorkoutForTodayLoadedAction on success or WorkoutForTodayFailedAction on failure.
        this.prepareWorkout = new Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>>() {
            @Override
            public final Observable<? extends HomeAction> invoke(Observable<HomeAction> actions, kotlin.jvm.functions.Function0<HomeState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "<anonymous parameter 1>");
                Observable<HomeAction> switchMap = actions.ofType(HomeAction.LoadingAction.class).doOnNext(new Consumer<HomeAction.LoadingAction>() {
                    @Override
                    public final void accept(HomeAction.LoadingAction loadingAction) {
                        // Runs for every LoadingAction, including the reloads start() triggers on
                        // purchase state changes, so one screen visit can record several opens.
                        HomeViewModel.access$getAnalytics$p(HomeViewModel.this).trackScreenOpened();
                    }
                }).switchMap(new Function<HomeAction.LoadingAction, Observable<? extends HomeAction>>() {
                    @Override
                    public final Observable<? extends HomeAction> apply(HomeAction.LoadingAction loadingAction) {
                        Intrinsics.checkParameterIsNotNull(loadingAction, "it");
                        // onErrorReturn converts the failure into one action and completes that
                        // inner stream, leaving the effect subscribed for later LoadingActions.
                        return HomeViewModel.access$getGetWorkoutUseCase$p(HomeViewModel.this).prepareSingle().flatMapObservable(WorkoutToStateMapper.INSTANCE).onErrorReturn(ErrorToActionMapper.INSTANCE);
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType(HomeActio\u2026      }\n                }");
                return switchMap;
            }
        };
        // On each StartAction, asks whether to show the sound reminder, then tracks analytics and
        // routes the session through the coordinator.
        this.startTrainingEffect = new Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>>() {
            @Override
            public final Observable<? extends HomeAction> invoke(Observable<HomeAction> actions, final kotlin.jvm.functions.Function0<HomeState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "state");
                // flatMapSingle runs each check to completion, none cancelled by later ones; two
                // quick StartActions give two answers and can route twice.
                Observable<Boolean> doOnNext = actions.ofType(HomeAction.StartAction.class).flatMapSingle(new Function<HomeAction.StartAction, io.reactivex.Single<Boolean>>() {
                    @Override
                    public final io.reactivex.Single<Boolean> apply(HomeAction.StartAction startAction) {
                        Intrinsics.checkParameterIsNotNull(startAction, "it");
                        // The reminder check is subscribed once per StartAction; its Boolean is
                        // what the next step routes on.
                        return HomeViewModel.access$getCheckSoundReminderUseCase$p(HomeViewModel.this).prepareSingle();
                    }
                }).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean bool) {
                        // State is read when the check answers, not when StartAction was
                        // dispatched. Unless it holds a WorkoutForToday, the tap tracks nothing
                        // and routes nowhere.
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            WorkoutState.WorkoutForToday workoutForToday = (WorkoutState.WorkoutForToday) workoutState;
                            // A locked workout counts as premium, which makes HomeViewAdapter show
                            // the subscription screen instead of a reminder or countdown.
                            boolean isPremium = workoutForToday.getWorkout().isLocked();
                            // The second argument 1 is passed as is; every path here that builds a
                            // TrainingSessionInfo uses the same value.
                            TrainingSessionInfo trainingSessionInfo = TrainingSessionMapperKt.toTrainingSessionInfo(workoutForToday, 1);
                            HomeAnalytics homeAnalytics = HomeViewModel.access$getAnalytics$p(HomeViewModel.this);
                            Boolean textToSpeechAvailable = ((HomeState) state.invoke()).getTextToSpeechAvailable();
                            // Unknown availability counts as off: a null textToSpeechAvailable is
                            // tracked as "off" through trackTextToSpeechState.
                            homeAnalytics.trackTextToSpeechState(trainingSessionInfo, textToSpeechAvailable != null ? textToSpeechAvailable.booleanValue() : false);
                            // Both analytics events are recorded before routing, whatever screen
                            // the coordinator then picks.
                            HomeViewModel.access$getAnalytics$p(HomeViewModel.this).trackTrainingStarted(trainingSessionInfo);
                            timber.log.Timber.d("Should show sound reminder: " + bool);
                            HomeView homeView = HomeViewModel.this.getCoordinator();
                            Intrinsics.checkExpressionValueIsNotNull(bool, "shouldShowSoundReminder");
                            // Routing order in the adapter is premium first, then reminder, then
                            // countdown.
                            homeView.showSessionState(trainingSessionInfo, isPremium, bool.booleanValue());
                        }
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
                return NoActionKt.returnNoAction(doOnNext);
            }
        };
        // Reacts to StopAction, which onWorkoutCardClicked dispatches,
        // by sending the user to training settings or the paywall.
        this.workoutCardEffect = new Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>>() {
            @Override
            public final Observable<? extends HomeAction> invoke(Observable<HomeAction> actions, final kotlin.jvm.functions.Function0<HomeState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "state");
                Observable<HomeAction.StopAction> doOnNext = actions.ofType(HomeAction.StopAction.class).doOnNext(new Consumer<HomeAction.StopAction>() {
                    @Override
                    public final void accept(HomeAction.StopAction stopAction) {
                        // Reads state at click time; the click does nothing unless a
                        // WorkoutForToday is present.
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            WorkoutState.WorkoutForToday workoutForToday = (WorkoutState.WorkoutForToday) workoutState;
                            boolean isPremium = workoutForToday.getWorkout().isLocked();
                            // Locked workouts go to the paywall; others open workout info, via
                            // showWorkoutInfo in the adapter.
                            HomeViewModel.this.getCoordinator().showWorkoutInfo(TrainingSessionMapperKt.toTrainingSessionInfo(workoutForToday, 1), isPremium);
                        }
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
                return NoActionKt.returnNoAction(doOnNext);
            }
        };
        // Reacts to DismissAction, which onSubscriptionPurchased dispatches. It checks the
        // reminder again and routes with isPremium fixed to false, so no paywall is shown on this
        // path.
        this.subscriptionPurchasedEffect = new Function2<Observable<HomeAction>, kotlin.jvm.functions.Function0<HomeState>, Observable<? extends HomeAction>>() {
            @Override
            public final Observable<? extends HomeAction> invoke(Observable<HomeAction> actions, final kotlin.jvm.functions.Function0<HomeState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "state");
                // As in startTrainingEffect, each DismissAction gets its own reminder check, none
                // cancelled by later ones.
                Observable<Boolean> doOnNext = actions.ofType(HomeAction.DismissAction.class).flatMapSingle(new Function<HomeAction.DismissAction, io.reactivex.Single<Boolean>>() {
                    @Override
                    public final io.reactivex.Single<Boolean> apply(HomeAction.DismissAction dismissAction) {
                        Intrinsics.checkParameterIsNotNull(dismissAction, "it");
                        return HomeViewModel.access$getCheckSoundReminderUseCase$p(HomeViewModel.this).prepareSingle();
                    }
                }).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean bool) {
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            // Unlike startTrainingEffect, this path records no analytics events
                            // before routing.
                            timber.log.Timber.d("Should show sound reminder: " + bool);
                            HomeView homeView = HomeViewModel.this.getCoordinator();
                            TrainingSessionInfo trainingSessionInfo = TrainingSessionMapperKt.toTrainingSessionInfo((WorkoutState.WorkoutForToday) workoutState, 1);
                            Intrinsics.checkExpressionValueIsNotNull(bool, "shouldShowReminder");
                            // Example: with a true reminder flag, HomeViewAdapter shows the sound
                            // reminder; with false it starts the countdown.
                            homeView.showSessionState(trainingSessionInfo, false, bool.booleanValue());
                        }
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
                return NoActionKt.returnNoAction(doOnNext);
            }
        };
    }

    // Accessors used by the effect callbacks.
    public static final HomeAnalytics access$getAnalytics$p(HomeViewModel homeViewModel) {
        return homeViewModel.analytics;
    }

    public static final WorkoutReminderCheck access$getCheckSoundReminderUseCase$p(HomeViewModel homeViewModel) {
        return homeViewModel.checkSoundReminderUseCase;
    }

    public static final GetUserIfAgreedUseCase access$getGetUserUseCase$p(HomeViewModel homeViewModel) {
        return homeViewModel.getUserUseCase;
    }

    public static final ProgramOverviewUseCase access$getGetWorkoutUseCase$p(HomeViewModel homeViewModel) {
        return homeViewModel.getWorkoutForTodayUseCase;
    }

    public static final PreferenceStore access$getPreferences$p(HomeViewModel homeViewModel) {
        return homeViewModel.preferences;
    }

    public static final MutableLiveData access$getLiveState$p(HomeViewModel homeViewModel) {
        return homeViewModel.liveState;
    }

    /**
     * Builds a new store on each call. reduxStore starts from the holder's initial state, runs the
     * five effects on the action subject and applies stateReducer to each action.
     */
    private final Observable<HomeState> buildStateStream() {
        io.reactivex.subjects.PublishSubject<HomeAction> actions = this.actionsSubject;
        InitialStateHolder<HomeState> holder = this.initialStateHolder;
        // distinctUntilChanged suppresses a state equal to the previous one, so LiveData is not
        // set again for a no-change action. share lets several subscribers use one store instance.
        Observable stateStream = com.freeletics.rxredux.ObservableReduxStoreKt.reduxStore(actions, holder.getInitialState(), kotlin.collections.CollectionsKt.listOf(new Function2[]{this.prepareWorkout, this.startTrainingEffect, this.workoutCardEffect, this.userGoalEffect, this.subscriptionPurchasedEffect}), this.stateReducer).distinctUntilChanged().share();
        Intrinsics.checkExpressionValueIsNotNull(stateStream, "actionsSubject\n         \u2026ed()\n            .share()");
        return stateStream;
    }

    private final void dispatch(HomeAction homeAction) {
        // Runs on the caller's thread; with no subscribed store the action is lost.
        this.actionsSubject.onNext(homeAction);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends both subscriptions from start(); actions dispatched afterwards reach no
        // store.
        this.disposables.dispose();
    }

    public final HomeView getCoordinator() {
        return this.coordinator;
    }

    /**
     * Exposes the same object typed as LiveData, so observers get a read-only type.
     */
    public final LiveData<HomeState> getState() {
        return this.liveState;
    }

    /**
     * Call once after construction: each call builds another store on the same subject, so every
     * later action would be reduced and handled by each store.
     */
    public final void start() {
        // LiveData.setValue must run on the main thread, so the state stream is observed on
        // Schedulers.mainThread() before it reaches setValue.
        this.disposables.add(buildStateStream().observeOn(Schedulers.mainThread()).subscribe(new Consumer<HomeState>() {
            @Override
            public final void accept(HomeState homeState) {
                HomeViewModel.access$getLiveState$p(HomeViewModel.this).setValue(homeState);
            }
        }, HomeErrorLogger.INSTANCE));
        // skip(1) ignores the first PurchaseState; each later one dispatches LoadingAction through
        // loadWorkout().
        this.disposables.add(this.observeSubscriptionStateUseCase.getObservable().skip(1L).subscribe(new Consumer<PurchaseState>() {
            @Override
            public final void accept(PurchaseState purchaseState) {
                // The reload goes through the same subject, so it reaches the store only while the
                // state subscription above is active.
                HomeViewModel.this.loadWorkout();
            }
        }));
    }

    /**
     * Dispatches RetryAction, which reloads the user goal.
     */
    public final void loadUserGoal() {
        dispatch(HomeAction.RetryAction.INSTANCE);
    }

    /**
     * Feeds prepareWorkout, which also records a screen-opened event.
     */
    public final void loadWorkout() {
        dispatch(HomeAction.LoadingAction.INSTANCE);
    }

    /**
     * Handled by startTrainingEffect, which needs a loaded WorkoutForToday in state to do
     * anything.
     */
    public final void onStartTraining() {
        dispatch(HomeAction.StartAction.INSTANCE);
    }

    public final void onWorkoutCardClicked() {
        dispatch(HomeAction.StopAction.INSTANCE);
    }

    public final void onSubscriptionPurchased() {
        dispatch(HomeAction.DismissAction.INSTANCE);
    }

    /**
     * No effect filters TextToSpeechStatusAction, so only stateReducer reacts to the toggle.
     */
    public final void onSoundToggled(boolean enabled) {
        dispatch(new HomeAction.TextToSpeechStatusAction(enabled));
    }
}
