/*
 * Runs the onboarding flow as a redux-style store. Each action passed to dispatch goes into
 * actionsSubject, and rxredux reduxStore folds it through the reducer into a new state. Every
 * action is also offered to the side effects. Each effect keeps only its own action type, reads
 * the latest state through the Function0 provider, and mostly just calls analytics, the
 * coordinator, or a use case. trialEffect is the only one that can feed a new action back. The
 * resulting state stream is deduplicated and shared once, and getState exposes it as a Flowable.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.domain.usecase2.AcceptAgreementUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.ParamsMapper;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingPresenter;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalyticsTracker;
import com.jalvivo.betterrunning.purchase.model.ProductSku;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import com.jalvivo.betterrunning.subscription.usecase.SubscriptionStateUseCase;
import g.e.a.a.purchase.LocalPurchasesRequest;
import g.e.a.a.purchase.PurchaseSyncUseCase;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStoreImpl implements OnboardingStateMachine {

    /**
     * Built once in the constructor. Because of distinctUntilChanged and share, all subscribers
     * see one run of the store, and an action that leaves the state equal to the previous one
     * emits nothing.
     */
    private final Observable<OnboardingState> state;
    /**
     * Input of the store. As a BehaviorSubject it keeps the last dispatched action and replays it
     * when the store subscribes, so only the latest action sent before anyone observes state
     * reaches the reducer and effects.
     */
    private final BehaviorSubject<OnboardingAction> actionsSubject;

    private final ProgramListUseCase getProgramsUseCase;
    private final AcceptAgreementUseCase acceptAgreementUseCase;
    private final AuthorizeAndSyncUseCase syncSubscriptionUseCase;
    private final PurchaseSyncUseCase sendLocalPurchaseValuesUseCase;
    private final SaveUserUseCase updateUserUseCase;
    private final ParamsMapper onboardingParamsMapper;
    private final OnboardingAnalytics onboardingAnalytics;
    private final SubscriptionAnalytics subscriptionAnalytics;
    /**
     * Has the same type as subscriptionAnalytics. The purchase effects and trackScreenShown pick
     * between the two by current screen: Congrats uses subscriptionAnalytics and Subscription uses
     * this one.
     */
    private final SubscriptionAnalytics pushingAnalytics;
    private final CongratsAnalyticsTracker congratsAnalytics;
    private final OnboardingPresenter coordinator;
    private final SubscriptionStateUseCase getSubscriptionStateUseCase;

    /**
     * Shape shared by every effect below: it takes the whole action stream and a provider that
     * returns the state at the moment it is invoked, and returns actions for the store to process.
     */
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> screenShownEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> agreementEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> goalEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> intensityEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> heightEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> weightEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> targetWeightEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> dialogEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> lastStateEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> backEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> distanceEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> continueEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> purchaseStartedEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> subscribedEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> purchaseFailedEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> purchaseCanceledEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> closeSubscriptionEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> closePushingEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> congratsEffect;
    private final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> trialEffect;

    public OnboardingStoreImpl(final ProgramListUseCase getProgramsUseCase,
                               final AcceptAgreementUseCase acceptAgreementUseCase,
                               final AuthorizeAndSyncUseCase syncSubscriptionUseCase,
                               final PurchaseSyncUseCase sendLocalPurchaseValuesUseCase,
                               final SaveUserUseCase updateUserUseCase,
                               final ParamsMapper onboardingParamsMapper,
                               final OnboardingAnalytics onboardingAnalytics,
                               final SubscriptionAnalytics subscriptionAnalytics,
                               final SubscriptionAnalytics pushingAnalytics,
                               final CongratsAnalyticsTracker congratsAnalytics,
                               final OnboardingPresenter coordinator,
                               final SubscriptionStateUseCase getSubscriptionStateUseCase,
                               final OnboardingState initialState,
                               final OnboardingReducer reducer) {
        // A null argument throws here, before any field is assigned or the store is built.
        Intrinsics.checkParameterIsNotNull(getProgramsUseCase, "getProgramsUseCase");
        Intrinsics.checkParameterIsNotNull(acceptAgreementUseCase, "acceptAgreementUseCase");
        Intrinsics.checkParameterIsNotNull(syncSubscriptionUseCase, "syncSubscriptionUseCase");
        Intrinsics.checkParameterIsNotNull(sendLocalPurchaseValuesUseCase, "sendLocalPurchaseValuesUseCase");
        Intrinsics.checkParameterIsNotNull(updateUserUseCase, "updateUserUseCase");
        Intrinsics.checkParameterIsNotNull(onboardingParamsMapper, "onboardingParamsMapper");
        Intrinsics.checkParameterIsNotNull(onboardingAnalytics, "onboardingAnalytics");
        Intrinsics.checkParameterIsNotNull(subscriptionAnalytics, "subscriptionAnalytics");
        Intrinsics.checkParameterIsNotNull(pushingAnalytics, "pushingAnalytics");
        Intrinsics.checkParameterIsNotNull(congratsAnalytics, "congratsAnalytics");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        Intrinsics.checkParameterIsNotNull(getSubscriptionStateUseCase, "getSubscriptionStateUseCase");
        Intrinsics.checkParameterIsNotNull(initialState, "initialState");
        Intrinsics.checkParameterIsNotNull(reducer, "reducer");

        this.getProgramsUseCase = getProgramsUseCase;
        this.acceptAgreementUseCase = acceptAgreementUseCase;
        this.syncSubscriptionUseCase = syncSubscriptionUseCase;
        this.sendLocalPurchaseValuesUseCase = sendLocalPurchaseValuesUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.onboardingParamsMapper = onboardingParamsMapper;
        this.onboardingAnalytics = onboardingAnalytics;
        this.subscriptionAnalytics = subscriptionAnalytics;
        this.pushingAnalytics = pushingAnalytics;
        this.congratsAnalytics = congratsAnalytics;
        this.coordinator = coordinator;
        this.getSubscriptionStateUseCase = getSubscriptionStateUseCase;
        // Must exist before the reduxStore call below, which takes it as the action source.
        actionsSubject = BehaviorSubject.create();

        // Sends every ScreenOpenedAction to trackScreenShown; the screen comes from the action,
        // not from state.
        screenShownEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.ScreenOpenedAction.class)
                    .doOnNext(it -> trackScreenShown(it.getScreen())));
        };

        agreementEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // switchMap disposes the previous acceptance request when a newer
            // AcceptedAgreementAction arrives, so only the latest one runs to completion.
            return actions.ofType(OnboardingAction.AcceptedAgreementAction.class)
                    .switchMap(it -> {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Navigation happens right away, before the request is built, so moving to
                        // Start neither waits for the network nor depends on whether the
                        // acceptance succeeds.
                        coordinator.openScreen(OnboardingScreen.Start.INSTANCE);
                        // The request is stored on the use case before prepareCompletable reads
                        // it, so this order must stay. Milliseconds become whole seconds by
                        // truncation, e.g. 1500 ms becomes 1 s.
                        acceptAgreementUseCase.setRequest(new AcceptAgreementRequest(TimeUnit.MILLISECONDS.toSeconds(it.getAcceptanceTime())));
                        final Completable completable = acceptAgreementUseCase
                                .prepareCompletable()
                                .onErrorComplete()
                                .doOnComplete(new Action() {
                                    @Override
                                    public final void run() {
                                        // The program list is fetched fire-and-forget with a
                                        // silent observer; this effect does not use its result.
                                        getProgramsUseCase.execute(new SilentSingleObserver<>());
                                    }
                                });
                        Intrinsics.checkExpressionValueIsNotNull(completable, "acceptAgreementUseCase.g…efaultSingleObserver()) }");
                        return ReturnNoActionKt.returnNoActionCompletable(completable);
                    });
        };

        goalEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // Tracks the id of the goal carried by the action.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.SelectGoalAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackGoalSelected(it.getGoal().getId())));
        };

        intensityEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.SelectPhysicalActivityAction.class)
                    .doOnNext(it -> {
                        final Intensity physicalActivity = it.getPhysicalActivity();
                        // A SelectPhysicalActivityAction without an activity throws a
                        // NullPointerException inside doOnNext, which errors this effect's stream.
                        if (physicalActivity == null) {
                            Intrinsics.throwNpe();
                        }
                        onboardingAnalytics.trackLevelSelected(physicalActivity.getId());
                    }));
        };

        heightEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.UpdateHeightAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackHeightEntered(it.getHeight())));
        };

        weightEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.UpdateWeightAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackCurrentWeight(it.getWeight())));
        };

        targetWeightEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.UpdateTargetWeightAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackTargetWeightEntered(it.getTargetWeight())));
        };

        dialogEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.OpenDialogAction.class)
                    .doOnNext(it -> trackDialogOpened(it)));
        };

        // On StartOnboardingAction, reads state once, reopens whatever screen it holds (for
        // example after a restart), and reports the step before it through trackState.
        lastStateEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.StartOnboardingAction.class)
                    .doOnNext(it -> {
                        final OnboardingState currentState = stateProvider.invoke();
                        coordinator.openScreen(currentState.getCurrentScreen());
                        trackState(currentState);
                    }));
        };

        // On LoadedAction, asks the coordinator to handle back. The second argument is not used.
        backEffect = (actions, action) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(action, "<anonymous parameter 1>");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.LoadedAction.class)
                    .doOnNext(it -> coordinator.onBackPressed()));
        };

        // The distance is read from state at the time of the action, not from the action itself,
        // so it reports whatever the state holds when this runs.
        distanceEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.SelectDistanceGoalAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackTargetSelected(stateProvider.invoke().getOnboardingParams().getDistanceGoal().getDistanceKm())));
        };

        // Tracks the tap first. switchMap then cancels an unfinished save if another
        // FinishOnboardingAction arrives.
        continueEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            return actions.ofType(OnboardingAction.FinishOnboardingAction.class)
                    .doOnNext(it -> onboardingAnalytics.trackTargetNextTapped())
                    .switchMap(it -> {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        final OnboardingState currentState = stateProvider.invoke();
                        // Navigation is told whether the user is subscribed and is not held back
                        // by the save below.
                        coordinator.finishOnboarding(currentState.getOnboardingParams().isSubscribed());
                        // The current onboarding params are mapped into the save request, set
                        // before prepareCompletable. onErrorComplete drops a failed save so the
                        // store keeps running.
                        updateUserUseCase.setRequest(onboardingParamsMapper.map(currentState.getOnboardingParams()));
                        return ReturnNoActionKt.returnNoActionCompletable(updateUserUseCase.prepareCompletable().onErrorComplete());
                    });
        };

        purchaseStartedEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            // On NextStepAction, logs the chosen SKU. On Congrats it uses the selected SKU item
            // with subscriptionAnalytics; on Subscription it uses the pushing subscription with
            // pushingAnalytics; on any other screen it logs nothing.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.NextStepAction.class)
                    .doOnNext(it -> {
                        final OnboardingScreen currentScreen = stateProvider.invoke().getCurrentScreen();
                        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Congrats.INSTANCE)) {
                            subscriptionAnalytics.trackSkuSelected(stateProvider.invoke()
                                    .getOnboardingSubscriptionParams()
                                    .getSelectedSkuItem()
                                    .getSku());
                        } else if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Subscription.INSTANCE)) {
                            pushingAnalytics.trackSkuSelected(stateProvider.invoke()
                                    .getOnboardingSubscriptionParams()
                                    .getPushingSubscription()
                                    .getSku());
                        }
                    }));
        };

        subscribedEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.UserSubscribedAction.class)
                    .doOnNext(it -> {
                        // The SKU for the local purchase request comes from the action's id, while
                        // the analytics below take the SKU from state for the current screen.
                        final ProductSku sku = ProductSku.Companion.findBySku(it.getSkuItemId());
                        final OnboardingScreen currentScreen = stateProvider.invoke().getCurrentScreen();
                        // Only Congrats and Subscription produce a purchase-completed event; the
                        // sync, local purchase send and onSubscribed below run on every screen.
                        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Congrats.INSTANCE)) {
                            final ProductSku purchasedSku =
                                    stateProvider.invoke().getOnboardingSubscriptionParams().getSelectedSkuItem();
                            subscriptionAnalytics.trackPurchaseCompleted(purchasedSku);
                        } else if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Subscription.INSTANCE)) {
                            final ProductSku purchasedSku =
                                    stateProvider.invoke().getOnboardingSubscriptionParams().getPushingSubscription();
                            pushingAnalytics.trackPurchaseCompleted(purchasedSku);
                        }
                        // Both use cases run fire-and-forget with silent observers, and
                        // onSubscribed is called without waiting for either to finish.
                        syncSubscriptionUseCase.execute(new SilentCompletableObserver());
                        // The request must be set before execute, since the use case reads it when
                        // run.
                        sendLocalPurchaseValuesUseCase.setRequest(new LocalPurchasesRequest(sku));
                        sendLocalPurchaseValuesUseCase.execute(new SilentCompletableObserver());
                        coordinator.onSubscribed();
                    }));
        };

        purchaseFailedEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            // Logs the failed SKU together with the action's error, choosing the SKU source and
            // analytics by screen in the same way as the other purchase effects.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.PurchaseError.class)
                    .doOnNext(it -> {
                        final OnboardingScreen currentScreen = stateProvider.invoke().getCurrentScreen();
                        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Congrats.INSTANCE)) {
                            String skuId = stateProvider.invoke().getOnboardingSubscriptionParams().getSelectedSkuItem().getSku();
                            subscriptionAnalytics.trackPurchaseFailed(skuId, it.getError());
                        } else if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Subscription.INSTANCE)) {
                            pushingAnalytics.trackPurchaseFailed(stateProvider.invoke()
                                    .getOnboardingSubscriptionParams()
                                    .getPushingSubscription()
                                    .getSku(), it.getError());
                        }
                    }));
        };

        purchaseCanceledEffect = (actions, stateProvider) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(stateProvider, "state");
            // A BackAction on Congrats or Subscription is logged as a refused purchase of that
            // screen's SKU; on other screens it logs nothing.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.BackAction.class)
                    .doOnNext(it -> {
                        final OnboardingScreen currentScreen = stateProvider.invoke().getCurrentScreen();
                        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Congrats.INSTANCE)) {
                            String skuId = stateProvider.invoke().getOnboardingSubscriptionParams().getSelectedSkuItem().getSku();
                            subscriptionAnalytics.trackPurchaseRefused(skuId);
                        } else if (Intrinsics.areEqual(currentScreen, OnboardingScreen.Subscription.INSTANCE)) {
                            pushingAnalytics.trackPurchaseRefused(stateProvider.invoke()
                                    .getOnboardingSubscriptionParams()
                                    .getPushingSubscription()
                                    .getSku());
                        }
                    }));
        };

        closeSubscriptionEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // CloseAction logs the close on subscriptionAnalytics, then closes the subscription
            // screen.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.CloseAction.class)
                    .doOnNext(it -> {
                        subscriptionAnalytics.trackCloseTapped();
                        coordinator.closeSubscriptionScreen();
                    }));
        };

        closePushingEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // SubscriptionShownAction logs a close on pushingAnalytics, then closes the pushing
            // screen.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.SubscriptionShownAction.class)
                    .doOnNext(it -> {
                        pushingAnalytics.trackCloseTapped();
                        coordinator.closePushingScreen();
                    }));
        };

        congratsEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // ResumeAction records onboarding as the subscription source before finishing the
            // congrats step.
            return ReturnNoActionKt.returnNoActionObservable(actions.ofType(OnboardingAction.ResumeAction.class)
                    .doOnNext(it -> {
                        congratsAnalytics.trackSubscriptionSource(SubscriptionSource.ONBOARDING);
                        coordinator.finishCongrats();
                    }));
        };

        trialEffect = (actions, currentState) -> {
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(currentState, "<anonymous parameter 1>");
            // The only effect that returns actions. For each RestoreAction it queries the
            // subscription state and emits DisplayAction only when the result is Purchased.
            // flatMap lets overlapping restores all finish instead of cancelling one another.
            return actions.ofType(OnboardingAction.RestoreAction.class)
                    .flatMap(it -> {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return getSubscriptionStateUseCase
                                .prepareSingle()
                                .flatMapObservable(PurchaseCompletedFilter.INSTANCE);
                    });
        };

        // Every one of the twenty effect fields is listed. Each effect receives the full action
        // stream and filters its own type, so an action type that no effect filters causes no side
        // effect.
        final Iterable<Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>>> effects = CollectionsKt.listOf(
                agreementEffect,
                lastStateEffect,
                backEffect,
                screenShownEffect,
                goalEffect,
                intensityEffect,
                heightEffect,
                weightEffect,
                targetWeightEffect,
                dialogEffect,
                continueEffect,
                purchaseStartedEffect,
                subscribedEffect,
                congratsEffect,
                purchaseFailedEffect,
                purchaseCanceledEffect,
                closeSubscriptionEffect,
                closePushingEffect,
                trialEffect,
                distanceEffect
        );

        // distinctUntilChanged compares each state with the previous one by equals. share runs the
        // store, and therefore every effect, once for all subscribers rather than once per
        // subscriber.
        final Observable<OnboardingState> stateObservable =
                com.freeletics.rxredux.ObservableReduxStoreKt.reduxStore(actionsSubject, initialState, effects, reducer)
                        .distinctUntilChanged()
                        .share();

        state = stateObservable;
    }

    @Override
    public Flowable<OnboardingState> getState() {
        // BUFFER keeps every state for a slow consumer without bound. Each call builds a new
        // shared Flowable over the same shared state.
        return state.toFlowable(BackpressureStrategy.BUFFER)
                .share();
    }

    @Override
    public void dispatch(final OnboardingAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Emits into the subject the store reads from. A null action throws above, before reaching
        // the store.
        actionsSubject.onNext(action);
    }

    private void trackDialogOpened(final OnboardingAction.OpenDialogAction it) {
        final String type = it.getType();
        // Switches on the hash, then confirms with equals because different strings can share a
        // hash. Any other type returns without tracking, and a null type throws on hashCode.
        switch (type.hashCode()) {
            case -1738794778:
                if (type.equals("target_weight")) {
                    onboardingAnalytics.trackTargetWeightTapped();
                    return;
                }
                break;
            case -1337649154:
                if (type.equals("current_weight")) {
                    onboardingAnalytics.trackCurrentWeightTapped();
                    return;
                }
                break;
            case -1221029593:
                if (type.equals("height")) {
                    onboardingAnalytics.trackHeightTapped();
                    return;
                }
                break;
        }
    }

    /**
     * Runs when onboarding restarts on a screen and reports the "next tapped" event of the step
     * that leads to it. PhysicalActivity reports the goal ids, UserParams the level id, and
     * DistanceGoal the params step. Other screens report nothing.
     */
    private void trackState(final OnboardingState state) {
        final OnboardingScreen currentScreen = state.getCurrentScreen();
        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.PhysicalActivity.INSTANCE)) {
            final Iterable<Goal> goals = state.getOnboardingParams().getGoals();
            // Sizes the list from the goals when they form a Collection, otherwise with a capacity
            // of 10.
            final ArrayList<Integer> goalIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goals, 10));
            for (Goal goal : goals) {
                goalIds.add(goal.getId());
            }
            onboardingAnalytics.trackGoalsNextTapped(goalIds);
            return;
        }
        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.UserParams.INSTANCE)) {
            final Intensity intensity = state.getOnboardingParams().getPhysicalActivity();
            // A missing activity is passed on as null here, whereas intensityEffect throws for the
            // same case.
            onboardingAnalytics.trackLevelNextTapped(intensity != null ? Integer.valueOf(intensity.getId()) : null);
            return;
        }
        if (Intrinsics.areEqual(currentScreen, OnboardingScreen.DistanceGoal.INSTANCE)) {
            onboardingAnalytics.trackParamsNextTapped();
        }
    }

    /**
     * The four onboarding screens each map to their own "viewed" event. Congrats and Subscription
     * both call trackScreenViewed, each on its own analytics instance, and every other screen
     * returns without tracking.
     */
    private void trackScreenShown(final OnboardingScreen it) {
        if (Intrinsics.areEqual(it, OnboardingScreen.PhysicalActivity.INSTANCE)) {
            onboardingAnalytics.trackGoalsViewed();
            return;
        }
        if (Intrinsics.areEqual(it, OnboardingScreen.UserParams.INSTANCE)) {
            onboardingAnalytics.trackLevelViewed();
            return;
        }
        if (Intrinsics.areEqual(it, OnboardingScreen.DistanceGoal.INSTANCE)) {
            onboardingAnalytics.trackParamsViewed();
            return;
        }
        if (Intrinsics.areEqual(it, OnboardingScreen.Finished.INSTANCE)) {
            onboardingAnalytics.trackTargetViewed();
            return;
        }
        SubscriptionAnalytics analytics;
        if (Intrinsics.areEqual(it, OnboardingScreen.Congrats.INSTANCE)) {
            analytics = subscriptionAnalytics;
        } else {
            if (!Intrinsics.areEqual(it, OnboardingScreen.Subscription.INSTANCE)) {
                return;
            }
            analytics = pushingAnalytics;
        }
        analytics.trackScreenViewed();
    }
}
