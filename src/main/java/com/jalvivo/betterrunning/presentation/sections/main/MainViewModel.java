/*
 * Runs the main screen as a unidirectional store. Actions passed to dispatchAction go into a
 * PublishSubject, and an RxRedux store folds them through the injected MainReducer, starting from
 * InitialState. Five side-effect functions react to specific action types by driving the
 * MainCoordinator. The resulting state stream is deduplicated, shared and pushed on the main
 * thread into a LiveData the UI observes. Every Rx subscription, including the subscription-state
 * watch started on MainStartedAction, goes into one CompositeDisposable that onCleared disposes.
 */
package com.jalvivo.betterrunning.presentation.sections.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainAction;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainState;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.ReturnNoActionKt;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SyncUserUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {

    private final MainCoordinator coordinator;
    private final MutableLiveData<MainState> screenState;
    private final SyncUserUseCase syncUserUseCase;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    /**
     * Holds the state subscription made in the constructor and each subscription-state watch. All
     * are disposed together in onCleared; anything added after that is disposed at once by
     * CompositeDisposable.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Sole entry point for actions. A PublishSubject replays nothing, so actions reach the store
     * only while the constructor's subscription is live.
     */
    private final io.reactivex.subjects.PublishSubject<MainAction> actionsSubject;
    /**
     * Each side effect takes the action stream and a function returning the store's current state,
     * then filters the stream for one action type to run coordinator calls.
     */
    private final Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>> screenSelectedTransformer;
    private final Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>> showCurrentScreenTransformer;
    private final Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>> backActionTransformer;
    private final Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>> showExpiredTransformer;
    private final Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>> feedbackActionTransformer;

    /**
     * Shared state stream of the store; share() lets extra subscribers reuse the one running store
     * instead of starting a second reducer pipeline.
     */
    private final Observable<MainState> state;

    /**
     * Argument checks come first, so a null dependency fails before any subject or subscription
     * exists. The constructor ends by subscribing, which starts the store immediately.
     */
    public MainViewModel(MainCoordinator coordinator, SyncUserUseCase syncUserUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, MainReducer stateReducer) {
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        Intrinsics.checkParameterIsNotNull(syncUserUseCase, "syncUserUseCase");
        Intrinsics.checkParameterIsNotNull(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");
        Intrinsics.checkParameterIsNotNull(stateReducer, "stateReducer");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.screenState = new MutableLiveData<>();
        io.reactivex.subjects.PublishSubject<MainAction> subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.actionsSubject = subject;
        this.screenSelectedTransformer = new Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>>() {
            public final Observable<MainAction.EmptyAction> invoke(Observable<MainAction> actions, kotlin.jvm.functions.Function0<? extends MainState> ignoredState) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(ignoredState, "<anonymous parameter 1>");
                // On MainStartedAction the coordinator selects the predefined screen, the
                // subscription state starts being watched, and a user sync runs. The sync reports
                // to a SilentSingleObserver and is not added to disposables.
                Observable<MainAction.MainStartedAction> doOnNext = actions.ofType(MainAction.MainStartedAction.class).doOnNext(new Consumer<MainAction.MainStartedAction>() {
                    @Override
                    public final void accept(MainAction.MainStartedAction action) {
                        MainViewModel.this.getCoordinator().selectScreen(action.getPredefinedScreen());
                        MainViewModel.this.observeSubscriptionState();
                        MainViewModel.this.syncUserUseCase.execute(new SilentSingleObserver<>());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(MainActio\u2026rver())\n                }");
                // The result is typed as a stream of EmptyAction, so this side effect feeds back
                // only EmptyAction values into the store; the four side effects below end the same
                // way.
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        this.showCurrentScreenTransformer = new Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>>() {
            public final Observable<MainAction.EmptyAction> invoke(Observable<MainAction> actions, final kotlin.jvm.functions.Function0<? extends MainState> state) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(state, "state");
                Observable<MainAction.TabSelectedAction> doOnNext = actions.ofType(MainAction.TabSelectedAction.class).doOnNext(new Consumer<MainAction.TabSelectedAction>() {
                    @Override
                    public final void accept(MainAction.TabSelectedAction tabSelected) {
                        // Ignores what the action carries and shows whichever currentScreen the
                        // store state holds when the action is handled, so the reducer's record of
                        // the screen decides what appears.
                        MainViewModel.this.getCoordinator().showScreen(state.invoke().getCurrentScreen());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(MainActio\u2026(state().currentScreen) }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        // Reacts to ResetAction, not BackAction, and asks the coordinator to go back.
        this.backActionTransformer = new Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>>() {
            public final Observable<MainAction.EmptyAction> invoke(Observable<MainAction> actions, kotlin.jvm.functions.Function0<? extends MainState> ignoredState) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(ignoredState, "<anonymous parameter 1>");
                Observable<MainAction.ResetAction> doOnNext = actions.ofType(MainAction.ResetAction.class).doOnNext(new Consumer<MainAction.ResetAction>() {
                    @Override
                    public final void accept(MainAction.ResetAction action) {
                        MainViewModel.this.getCoordinator().goBack();
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(MainActio\u2026ordinator.pressedBack() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        // ActivityStartedAction, which observeSubscriptionState dispatches for UnknownState, opens
        // the expired-subscription screen.
        this.showExpiredTransformer = new Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>>() {
            public final Observable<MainAction.EmptyAction> invoke(Observable<MainAction> actions, kotlin.jvm.functions.Function0<? extends MainState> ignoredState) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(ignoredState, "<anonymous parameter 1>");
                Observable<MainAction.ActivityStartedAction> doOnNext = actions.ofType(MainAction.ActivityStartedAction.class).doOnNext(new Consumer<MainAction.ActivityStartedAction>() {
                    @Override
                    public final void accept(MainAction.ActivityStartedAction action) {
                        MainViewModel.this.getCoordinator().showExpiredScreen();
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(MainActio\u2026tor.showExpiredScreen() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        // BackAction is routed to the feedback flow; going back is handled by ResetAction above.
        this.feedbackActionTransformer = new Function2<Observable<MainAction>, kotlin.jvm.functions.Function0<? extends MainState>, Observable<? extends MainAction>>() {
            public final Observable<MainAction.EmptyAction> invoke(Observable<MainAction> actions, kotlin.jvm.functions.Function0<? extends MainState> ignoredState) {
                Intrinsics.checkParameterIsNotNull(actions, "actions");
                Intrinsics.checkParameterIsNotNull(ignoredState, "<anonymous parameter 1>");
                Observable<MainAction.BackAction> doOnNext = actions.ofType(MainAction.BackAction.class).doOnNext(new Consumer<MainAction.BackAction>() {
                    @Override
                    public final void accept(MainAction.BackAction backAction) {
                        MainViewModel.this.getCoordinator().startFeedbackFlow();
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(doOnNext, "actions.ofType(MainActio\u2026tor.startFeedbackFlow() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        this.coordinator = coordinator;
        this.syncUserUseCase = syncUserUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        // Builds the store from the subject, the initial state, the five side effects and the
        // reducer. distinctUntilChanged drops a state equal, by MainState.equals, to the previous
        // one, so the LiveData is not set twice in a row with the same state.
        Observable<MainState> share = com.freeletics.rxredux.ObservableReduxStoreKt.reduxStore(this.actionsSubject, MainState.InitialState.instance, kotlin.collections.CollectionsKt.listOf(new Function2[]{this.screenSelectedTransformer, this.showCurrentScreenTransformer, this.backActionTransformer, this.showExpiredTransformer, this.feedbackActionTransformer}), stateReducer).distinctUntilChanged().share();
        Intrinsics.checkExpressionValueIsNotNull(share, "actionsSubject\n         \u2026ed()\n            .share()");
        this.state = share;
        // Subscribing here makes the store live before any caller can reach dispatchAction.
        // observeOn moves delivery to the main thread because LiveData.setValue must be called
        // there.
        this.disposables.add(this.state.observeOn(Schedulers.mainThread()).subscribe(new Consumer<MainState>() {
            @Override
            public final void accept(MainState state) {
                timber.log.Timber.d("State received: " + state);
                MainViewModel.this.screenState.setValue(state);
            }
        }));
    }


    public final MainCoordinator getCoordinator() {
        return this.coordinator;
    }


    public final LiveData<MainState> getScreenState() {
        return this.screenState;
    }

    /**
     * Rejects null, then hands the action to the store, where the reducer and every side effect
     * see it and each side effect keeps only its own type.
     */
    public final void dispatchAction(MainAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.actionsSubject.onNext(action);
    }


    /**
     * Subscribes to the purchase state and dispatches ActivityStartedAction whenever it is
     * UnknownState. Each call adds a new subscription, so two MainStartedActions would leave two
     * watchers that both dispatch.
     */
    private final void observeSubscriptionState() {
        this.disposables.add(this.observeSubscriptionStateUseCase.getObservable().subscribe(new Consumer<PurchaseState>() {
            @Override
            public final void accept(PurchaseState state) {
                // This subscription state leads to the expired screen
                if (Intrinsics.areEqual(state, PurchaseState.UnknownState.INSTANCE)) {
                    // Goes through the store rather than calling the coordinator directly, so
                    // showExpiredTransformer performs the showExpiredScreen call.
                    MainViewModel.this.dispatchAction(MainAction.ActivityStartedAction.INSTANCE);
                }
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the state subscription and every subscription-state watch. With no subscriber left,
        // share() disconnects the store, and actions dispatched later are dropped by the subject.
        this.disposables.dispose();
    }
}
