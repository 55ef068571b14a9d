package com.jalvivo.betterrunning.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.lifecycle.z;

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
import com.jalvivo.betterrunning.user.usecase.GetUserUseCase;

import k.b.i0.g_2;
import k.b.i0.o_2;
import k.b.q_2;

import m.y.c.p_2;
import m.y.d.l_2;

/**
 * Unidirectional state holder: public methods push actions into a subject, effects turn actions
 * into more actions, and the reducer folds them into HomeState published through LiveData.
 */
public final class HomeViewModel extends z {
    private final HomeAnalytics analytics;
    private final WorkoutReminderCheck checkSoundReminderUseCase;
    private final HomeView coordinator;
    private k.b.f0.b disposables;
    private final GetUserUseCase getUserUseCase;
    private final ProgramOverviewUseCase getWorkoutForTodayUseCase;
    private final p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>> userGoalEffect;
    private final InitialStateHolder<HomeState> initialStateHolder;
    private final s<HomeState> liveState;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    private final PreferenceStore preferences;
    private final k.b.o0.b<HomeAction> actionsSubject;
    private final p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>> homeContextMutator;
    private final HomeReducer stateReducer;
    private final p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>> prepareWorkout;
    private final p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>> soundReminderToggleEffect;
    private final p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>> soundReminderDismissEffect;

    public HomeViewModel(HomeAnalytics analytics, GetUserUseCase getUserUseCase, ProgramOverviewUseCase getWorkoutForTodayUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, WorkoutReminderCheck checkIfShouldShowSoundReminderUseCase, HomeView coordinator, PreferenceStore preferences, InitialStateHolder<HomeState> initialStateHolder, HomeReducer stateReducer) {
        l_2.c(analytics, "analytics");
        l_2.c(getUserUseCase, "getUserUseCase");
        l_2.c(getWorkoutForTodayUseCase, "getWorkoutForTodayUseCase");
        l_2.c(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");
        l_2.c(checkIfShouldShowSoundReminderUseCase, "checkIfShouldShowSoundReminderUseCase");
        l_2.c(coordinator, "coordinator");
        l_2.c(preferences, "preferences");
        l_2.c(initialStateHolder, "initialStateHolder");
        l_2.c(stateReducer, "stateReducer");
        this.analytics = analytics;
        this.getUserUseCase = getUserUseCase;
        this.getWorkoutForTodayUseCase = getWorkoutForTodayUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        this.checkSoundReminderUseCase = checkIfShouldShowSoundReminderUseCase;
        this.coordinator = coordinator;
        this.preferences = preferences;
        this.initialStateHolder = initialStateHolder;
        this.stateReducer = stateReducer;
        // Owns every subscription made in start(); all of them are disposed together in d().
        this.disposables = new k.b.f0.b();
        this.liveState = new s<>();
        // A PublishSubject does not replay, so actions dispatched before start() subscribes are
        // lost.
        k.b.o0.b<HomeAction> subject = k.b.o0.b.f();
        l_2.b(subject, "PublishSubject.create()");
        this.actionsSubject = subject;
        // On RetryAction, loads the user and maps the target distance to a DistanceValue.
        // switchMapSingle drops an earlier request still in flight when a new retry arrives.
        this.userGoalEffect = new p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>>() {
            @Override
            public final q_2<? extends HomeAction> a(q_2<HomeAction> actions, m.y.c.a<HomeState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "<anonymous parameter 1>");
                // An error from prepareSingle is not caught here, so it would end the shared state
                // stream.
                q_2<HomeAction.StepsGoalLoadedAction> flatMap = actions.ofType(HomeAction.RetryAction.class).switchMapSingle(new o_2<HomeAction.RetryAction, k.b.z<DistanceValue>>() {
                    @Override
                    public final k.b.z<DistanceValue> apply(HomeAction.RetryAction retryAction) {
                        l_2.c(retryAction, "it");
                        return HomeViewModel.access$getGetUserUseCase$p(HomeViewModel.this).prepareSingle().s(HomeUserMapper.INSTANCE);
                    }
                }).flatMap(new o_2<DistanceValue, q_2<HomeAction.StepsGoalLoadedAction>>() {
                    @Override
                    public final q_2<HomeAction.StepsGoalLoadedAction> apply(DistanceValue distanceValue) {
                        l_2.c(distanceValue, "it");
                        // The preference flag is read when the goal arrives, not when the retry
                        // was dispatched.
                        return q_2.just(new HomeAction.StepsGoalLoadedAction(distanceValue, HomeViewModel.access$getPreferences$p(HomeViewModel.this).isEnabled()));
                    }
                });
                l_2.b(flatMap, "actions.ofType(HomeActio\u2026sed()))\n                }");
                return flatMap;
            }
        };
        // On LoadingAction, logs a screen view and loads today's workout. An error becomes
        // WorkoutForTodayFailedAction, so the stream survives a failed load.
        this.prepareWorkout = new p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>>() {
            @Override
            public final q_2<? extends HomeAction> a(q_2<HomeAction> actions, m.y.c.a<HomeState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "<anonymous parameter 1>");
                q_2<HomeAction> switchMap = actions.ofType(HomeAction.LoadingAction.class).doOnNext(new g_2<HomeAction.LoadingAction>() {
                    @Override
                    public final void f(HomeAction.LoadingAction loadingAction) {
                        HomeViewModel.access$getAnalytics$p(HomeViewModel.this).trackScreenOpened();
                    }
                }).switchMap(new o_2<HomeAction.LoadingAction, q_2<? extends HomeAction>>() {
                    @Override
                    public final q_2<? extends HomeAction> apply(HomeAction.LoadingAction loadingAction) {
                        l_2.c(loadingAction, "it");
                        return HomeViewModel.access$getGetWorkoutUseCase$p(HomeViewModel.this).prepareSingle().n(WorkoutToStateMapper.INSTANCE).onErrorReturn(ErrorToActionMapper.INSTANCE);
                    }
                });
                l_2.b(switchMap, "actions.ofType(HomeActio\u2026      }\n                }");
                return switchMap;
            }
        };
        // On StartAction, asks whether the sound reminder is due, then reports analytics and
        // routes the user. It emits no action of its own.
        this.homeContextMutator = new p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>>() {
            @Override
            public final q_2<? extends HomeAction> a(q_2<HomeAction> actions, final m.y.c.a<HomeState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "state");
                // flatMapSingle lets overlapping starts run side by side, and their results may
                // arrive in any order.
                q_2<Boolean> doOnNext = actions.ofType(HomeAction.StartAction.class).flatMapSingle(new o_2<HomeAction.StartAction, k.b.z<Boolean>>() {
                    @Override
                    public final k.b.z<Boolean> apply(HomeAction.StartAction startAction) {
                        l_2.c(startAction, "it");
                        return HomeViewModel.access$getCheckSoundReminderUseCase$p(HomeViewModel.this).prepareSingle();
                    }
                }).doOnNext(new g_2<Boolean>() {
                    @Override
                    public final void f(Boolean bool) {
                        // The state is read when the check finishes, not when the start was
                        // tapped. If the workout is not loaded, nothing happens.
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            WorkoutState.WorkoutForToday workoutForToday = (WorkoutState.WorkoutForToday) workoutState;
                            boolean isPremium = workoutForToday.getWorkout().isPremium();
                            // The value 1 is passed to the mapper as given.
                            TrainingSessionInfo trainingSessionInfo = TrainingSessionMapperKt.toTrainingSessionInfo(workoutForToday, 1);
                            HomeAnalytics homeAnalytics = HomeViewModel.access$getAnalytics$p(HomeViewModel.this);
                            Boolean textToSpeechAvailable = ((HomeState) state.invoke()).getTextToSpeechAvailable();
                            // A null textToSpeechAvailable is reported as "off".
                            homeAnalytics.trackSoundReminderToggled(trainingSessionInfo, textToSpeechAvailable != null ? textToSpeechAvailable.booleanValue() : false);
                            HomeViewModel.access$getAnalytics$p(HomeViewModel.this).trackTrainingStarted(trainingSessionInfo);
                            r.a.a.a("Should show sound reminder: " + bool);
                            HomeView homeView = HomeViewModel.this.getCoordinator();
                            l_2.b(bool, "shouldShowSoundReminder");
                            homeView.showSessionState(trainingSessionInfo, isPremium, bool.booleanValue());
                        }
                    }
                });
                l_2.b(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
                return NoActionKt.returnNoAction(doOnNext);
            }
        };
        // Despite its name, this reacts to StopAction, which onSoundReminderDismissed dispatches,
        // by sending the user to training settings or the paywall.
        this.soundReminderToggleEffect = new p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>>() {
            @Override
            public final q_2<? extends HomeAction> a(q_2<HomeAction> actions, final m.y.c.a<HomeState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "state");
                q_2<HomeAction.StopAction> doOnNext = actions.ofType(HomeAction.StopAction.class).doOnNext(new g_2<HomeAction.StopAction>() {
                    @Override
                    public final void f(HomeAction.StopAction stopAction) {
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            WorkoutState.WorkoutForToday workoutForToday = (WorkoutState.WorkoutForToday) workoutState;
                            boolean isPremium = workoutForToday.getWorkout().isPremium();
                            HomeViewModel.this.getCoordinator().showSoundReminder(TrainingSessionMapperKt.toTrainingSessionInfo(workoutForToday, 1), isPremium);
                        }
                    }
                });
                l_2.b(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
                return NoActionKt.returnNoAction(doOnNext);
            }
        };
        // Reacts to DismissAction, which onSoundReminderConfirmed dispatches. It checks the
        // reminder again and routes with isPremium fixed to false, so no paywall is shown on this
        // path.
        this.soundReminderDismissEffect = new p_2<q_2<HomeAction>, m.y.c.a<HomeState>, q_2<? extends HomeAction>>() {
            @Override
            public final q_2<? extends HomeAction> a(q_2<HomeAction> actions, final m.y.c.a<HomeState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "state");
                q_2<Boolean> doOnNext = actions.ofType(HomeAction.DismissAction.class).flatMapSingle(new o_2<HomeAction.DismissAction, k.b.z<Boolean>>() {
                    @Override
                    public final k.b.z<Boolean> apply(HomeAction.DismissAction dismissAction) {
                        l_2.c(dismissAction, "it");
                        return HomeViewModel.access$getCheckSoundReminderUseCase$p(HomeViewModel.this).prepareSingle();
                    }
                }).doOnNext(new g_2<Boolean>() {
                    @Override
                    public final void f(Boolean bool) {
                        WorkoutState workoutState = ((HomeState) state.invoke()).getWorkoutForTodayResult();
                        if (workoutState instanceof WorkoutState.WorkoutForToday) {
                            r.a.a.a("Should show sound reminder: " + bool);
                            HomeView homeView = HomeViewModel.this.getCoordinator();
                            TrainingSessionInfo trainingSessionInfo = TrainingSessionMapperKt.toTrainingSessionInfo((WorkoutState.WorkoutForToday) workoutState, 1);
                            l_2.b(bool, "shouldShowReminder");
                            homeView.showSessionState(trainingSessionInfo, false, bool.booleanValue());
                        }
                    }
                });
                l_2.b(doOnNext, "actions.ofType(HomeActio\u2026      }\n                }");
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

    public static final GetUserUseCase access$getGetUserUseCase$p(HomeViewModel homeViewModel) {
        return homeViewModel.getUserUseCase;
    }

    public static final ProgramOverviewUseCase access$getGetWorkoutUseCase$p(HomeViewModel homeViewModel) {
        return homeViewModel.getWorkoutForTodayUseCase;
    }

    public static final PreferenceStore access$getPreferences$p(HomeViewModel homeViewModel) {
        return homeViewModel.preferences;
    }

    public static final s access$getLiveState$p(HomeViewModel homeViewModel) {
        return homeViewModel.liveState;
    }

    /**
     * Combines the actions, the initial state, all five effects and the reducer into a single
     * state stream. distinctUntilChanged skips repeated equal states; share lets several
     * subscribers use one pipeline.
     */
    private final q_2<HomeState> buildStateStream() {
        k.b.o0.b<HomeAction> actions = this.actionsSubject;
        InitialStateHolder<HomeState> holder = this.initialStateHolder;
        // Effect order is the list order; every effect sees the same action stream.
        q_2 stateStream = g.d.a.b.a(actions, holder.getInitialState(), m.t.l_2.h(new p_2[]{this.prepareWorkout, this.homeContextMutator, this.soundReminderToggleEffect, this.userGoalEffect, this.soundReminderDismissEffect}), this.stateReducer).distinctUntilChanged().share();
        l_2.b(stateStream, "actionsSubject\n         \u2026ed()\n            .share()");
        return stateStream;
    }

    private final void dispatch(HomeAction homeAction) {
        this.actionsSubject.onNext(homeAction);
    }

    @Override
    protected void d() {
        super.d();
        this.disposables.dispose();
    }

    public final HomeView getCoordinator() {
        return this.coordinator;
    }

    public final LiveData<HomeState> getState() {
        return this.liveState;
    }

    /**
     * Each call builds and subscribes a new state pipeline, so calling it twice doubles the
     * effects.
     */
    public final void start() {
        // States are delivered on the main thread before they are posted to LiveData.
        this.disposables.c(buildStateStream().observeOn(Schedulers.mainThread()).subscribe(new g_2<HomeState>() {
            @Override
            public final void f(HomeState homeState) {
                HomeViewModel.access$getLiveState$p(HomeViewModel.this).m(homeState);
            }
        }, HomeErrorLogger.INSTANCE));
        // skip(1) ignores the first, current subscription state, so only later changes start a
        // reload.
        this.disposables.c(this.observeSubscriptionStateUseCase.getObservable().skip(1L).subscribe(new g_2<PurchaseState>() {
            @Override
            public final void f(PurchaseState purchaseState) {
                HomeViewModel.this.checkSoundReminder();
            }
        }));
    }

    /**
     * Dispatches RetryAction, which reloads the user goal rather than the workout.
     */
    public final void loadWorkout() {
        dispatch(HomeAction.RetryAction.INSTANCE);
    }

    /**
     * Dispatches LoadingAction, which reloads today's workout.
     */
    public final void checkSoundReminder() {
        dispatch(HomeAction.LoadingAction.INSTANCE);
    }

    public final void onStartTraining() {
        dispatch(HomeAction.StartAction.INSTANCE);
    }

    public final void onSoundReminderDismissed() {
        dispatch(HomeAction.StopAction.INSTANCE);
    }

    public final void onSoundReminderConfirmed() {
        dispatch(HomeAction.DismissAction.INSTANCE);
    }

    /**
     * No effect handles this action; only the reducer sees it.
     */
    public final void onSoundToggled(boolean enabled) {
        dispatch(new HomeAction.TextToSpeechStatusAction(enabled));
    }
}
