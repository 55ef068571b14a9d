package com.jalvivo.betterrunning.presentation.sections.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.lifecycle.z;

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

import k.b.i0.g_2;
import k.b.q_2;

import m.y.c.p_2;
import m.y.d.l_2;

/**
 * Holds an action stream that five side-effect transformers and the reducer fold into MainState,
 * exposed to the UI as LiveData. Navigation goes through the coordinator, not through state.
 */
public final class MainViewModel extends z {

    private final MainCoordinator coordinator;
    private final s<MainState> screenState;
    private final SyncUserUseCase syncUserUseCase;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    /**
     * Collects the state subscription and the subscription-state subscription so both are disposed
     * together when the model is cleared.
     */
    private k.b.f0.b disposables;
    private final k.b.o0.b<MainAction> actionsSubject;
    private final p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>> screenSelectedTransformer;
    private final p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>> showCurrentScreenTransformer;
    private final p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>> backActionTransformer;
    private final p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>> showExpiredTransformer;
    private final p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>> feedbackActionTransformer;

    private final q_2<MainState> state;

    public MainViewModel(MainCoordinator coordinator, SyncUserUseCase syncUserUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, MainReducer stateReducer) {
        l_2.c(coordinator, "coordinator");
        l_2.c(syncUserUseCase, "syncUserUseCase");
        l_2.c(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");
        l_2.c(stateReducer, "stateReducer");
        this.disposables = new k.b.f0.b();
        this.screenState = new s<>();
        // A publish subject replays nothing, so actions dispatched before the state pipeline
        // subscribes to it are lost. The pipeline is subscribed at the end of the constructor for
        // this reason.
        k.b.o0.b<MainAction> subject = k.b.o0.b.f();
        l_2.b(subject, "PublishSubject.create()");
        this.actionsSubject = subject;
        // On MainStartedAction this selects the initial screen, starts watching the subscription
        // state and syncs the user. Each start action repeats all three, adding another
        // subscription to the disposables each time.
        this.screenSelectedTransformer = new p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>>() {
            public final q_2<MainAction.EmptyAction> a(q_2<MainAction> actions, m.y.c.a<? extends MainState> ignoredState) {
                l_2.c(actions, "actions");
                l_2.c(ignoredState, "<anonymous parameter 1>");
                q_2<MainAction.MainStartedAction> doOnNext = actions.ofType(MainAction.MainStartedAction.class).doOnNext(new g_2<MainAction.MainStartedAction>() {
                    @Override
                    public final void f(MainAction.MainStartedAction action) {
                        MainViewModel.this.getCoordinator().selectScreen(action.getPredefinedScreen());
                        MainViewModel.this.observeSubscriptionState();
                        MainViewModel.this.syncUserUseCase.execute(new SilentSingleObserver<>());
                    }
                });
                l_2.b(doOnNext, "actions.ofType(MainActio\u2026rver())\n                }");
                // These transformers only perform side effects. Their output is swapped for
                // EmptyAction so the reducer never sees the original action twice.
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        // This reads the state at the moment the tab action passes. Whether that is before or
        // after the reducer applies the same action depends on the pipeline helper's ordering.
        this.showCurrentScreenTransformer = new p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>>() {
            public final q_2<MainAction.EmptyAction> a(q_2<MainAction> actions, final m.y.c.a<? extends MainState> state) {
                l_2.c(actions, "actions");
                l_2.c(state, "state");
                q_2<MainAction.TabSelectedAction> doOnNext = actions.ofType(MainAction.TabSelectedAction.class).doOnNext(new g_2<MainAction.TabSelectedAction>() {
                    @Override
                    public final void f(MainAction.TabSelectedAction tabSelected) {
                        MainViewModel.this.getCoordinator().showScreen(state.invoke().getCurrentScreen());
                    }
                });
                l_2.b(doOnNext, "actions.ofType(MainActio\u2026(state().currentScreen) }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        // ResetAction, not BackAction, triggers goBack here. BackAction is the one that opens the
        // feedback flow below.
        this.backActionTransformer = new p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>>() {
            public final q_2<MainAction.EmptyAction> a(q_2<MainAction> actions, m.y.c.a<? extends MainState> ignoredState) {
                l_2.c(actions, "actions");
                l_2.c(ignoredState, "<anonymous parameter 1>");
                q_2<MainAction.ResetAction> doOnNext = actions.ofType(MainAction.ResetAction.class).doOnNext(new g_2<MainAction.ResetAction>() {
                    @Override
                    public final void f(MainAction.ResetAction action) {
                        MainViewModel.this.getCoordinator().goBack();
                    }
                });
                l_2.b(doOnNext, "actions.ofType(MainActio\u2026ordinator.pressedBack() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        this.showExpiredTransformer = new p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>>() {
            public final q_2<MainAction.EmptyAction> a(q_2<MainAction> actions, m.y.c.a<? extends MainState> ignoredState) {
                l_2.c(actions, "actions");
                l_2.c(ignoredState, "<anonymous parameter 1>");
                q_2<MainAction.ActivityStartedAction> doOnNext = actions.ofType(MainAction.ActivityStartedAction.class).doOnNext(new g_2<MainAction.ActivityStartedAction>() {
                    @Override
                    public final void f(MainAction.ActivityStartedAction action) {
                        MainViewModel.this.getCoordinator().showExpiredScreen();
                    }
                });
                l_2.b(doOnNext, "actions.ofType(MainActio\u2026tor.showExpiredScreen() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        this.feedbackActionTransformer = new p_2<q_2<MainAction>, m.y.c.a<? extends MainState>, q_2<? extends MainAction>>() {
            public final q_2<MainAction.EmptyAction> a(q_2<MainAction> actions, m.y.c.a<? extends MainState> ignoredState) {
                l_2.c(actions, "actions");
                l_2.c(ignoredState, "<anonymous parameter 1>");
                q_2<MainAction.BackAction> doOnNext = actions.ofType(MainAction.BackAction.class).doOnNext(new g_2<MainAction.BackAction>() {
                    @Override
                    public final void f(MainAction.BackAction backAction) {
                        MainViewModel.this.getCoordinator().startFeedbackFlow();
                    }
                });
                l_2.b(doOnNext, "actions.ofType(MainActio\u2026tor.startFeedbackFlow() }");
                return ReturnNoActionKt.returnNoAction(doOnNext);
            }
        };
        this.coordinator = coordinator;
        this.syncUserUseCase = syncUserUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        // The fields are assigned before the pipeline is built because the transformers reach the
        // coordinator and use cases through this instance. distinctUntilChanged drops repeated
        // equal states, and share lets later subscribers use this one upstream.
        q_2<MainState> share = g.d.a.b.a(this.actionsSubject, MainState.InitialState.instance, m.t.l_2.h(new p_2[]{this.screenSelectedTransformer, this.showCurrentScreenTransformer, this.backActionTransformer, this.showExpiredTransformer, this.feedbackActionTransformer}), stateReducer).distinctUntilChanged().share();
        l_2.b(share, "actionsSubject\n         \u2026ed()\n            .share()");
        this.state = share;
        // Subscribed here, so the pipeline runs for the whole life of the model. observeOn keeps
        // LiveData updates on the main thread.
        this.disposables.c(this.state.observeOn(Schedulers.mainThread()).subscribe(new g_2<MainState>() {
            @Override
            public final void f(MainState state) {
                r.a.a.a("State received: " + state);
                MainViewModel.this.screenState.m(state);
            }
        }));
    }


    public final MainCoordinator getCoordinator() {
        return this.coordinator;
    }


    public final LiveData<MainState> getScreenState() {
        return this.screenState;
    }

    public final void dispatchAction(MainAction action) {
        l_2.c(action, "action");
        this.actionsSubject.onNext(action);
    }


    /**
     * Only UnknownState reacts; every other PurchaseState is ignored. The resulting
     * ActivityStartedAction re-enters the action stream and opens the expired screen.
     */
    private final void observeSubscriptionState() {
        this.disposables.c(this.observeSubscriptionStateUseCase.getObservable().subscribe(new g_2<PurchaseState>() {
            @Override
            public final void f(PurchaseState state) {
                // This subscription state leads to the expired screen
                if (l_2.a(state, PurchaseState.UnknownState.INSTANCE)) {
                    MainViewModel.this.dispatchAction(MainAction.ActivityStartedAction.INSTANCE);
                }
            }
        }));
    }

    /**
     * Disposing after super keeps every subscription alive until clearing. After this, actions
     * dispatched into the subject reach no subscriber.
     */
    @Override
    protected void d() {
        super.d();
        this.disposables.dispose();
    }
}
