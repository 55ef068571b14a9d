/*
 * Holds the onboarding bindings: a presenter built on a navigator view, a params mapper, two
 * SubscriptionAnalytics variants and the onboarding store. The store from
 * provideOnboardingPresenter gathers use cases, mappers, analytics trackers, the presenter and a
 * reducer, and starts from a new OnboardingState. The module keeps no state, so each method
 * returns a new object whenever it is called.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import com.jalvivo.betterrunning.subscription.usecase.SubscriptionStateUseCase;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAnalytics;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingReducer;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingState;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStateMachine;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStoreImpl;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.DefaultParamsMapper;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.ParamsMapper;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.DefaultOnboardingPresenter;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingNavigator;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingPresenter;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalyticsTracker;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;
import com.jalvivo.betterrunning.domain.usecase2.AcceptAgreementUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;

import g.e.a.a.purchase.PurchaseSyncUseCase;

public final class OnboardingModule {
    public final OnboardingPresenter provideOnboardingCoordinator(OnboardingView navigator) {
        return new DefaultOnboardingPresenter(navigator);
    }

    public final OnboardingView provideOnboardingNavigator() {
        return new OnboardingNavigator();
    }

    public final ParamsMapper provideOnboardingParamsMapper() {
        return new DefaultParamsMapper();
    }

    /**
     * Builds the tracker with SubscriptionSource.ONBOARDING_PUSHING. The next method differs only
     * in using SubscriptionSource.ONBOARDING, and both return the same type, so which variant a
     * consumer receives depends on which method the component wires to it.
     */
    public final SubscriptionAnalytics provideOnboardingPushingAnalytics(Analytics analytics) {
        return new SubscriptionAnalytics(analytics, SubscriptionSource.ONBOARDING_PUSHING);
    }

    public final SubscriptionAnalytics provideOnboardingSubscriptionAnalytics(Analytics analytics) {
        return new SubscriptionAnalytics(analytics, SubscriptionSource.ONBOARDING);
    }

    /**
     * Parameters arrive in one order and the store constructor takes them in another. The
     * coordinator moves from sixth place to eleventh, after the params mapper and the four
     * analytics arguments, so reordering either list means checking both. subscriptionAnalytics
     * and pushingAnalytics share a type, so swapping them still compiles but changes which source
     * each tracker reports.
     */
    public final OnboardingStateMachine provideOnboardingPresenter(
            ProgramListUseCase getProgramsUseCase,
            AcceptAgreementUseCase acceptAgreementUseCase,
            AuthorizeAndSyncUseCase syncSubscriptionUseCase,
            PurchaseSyncUseCase sendLocalPurchaseValuesUseCase,
            SaveUserUseCase updateUserUseCase,
            OnboardingPresenter coordinator,
            ParamsMapper onboardingParamsMapper,
            OnboardingAnalytics onboardingAnalytics,
            SubscriptionAnalytics subscriptionAnalytics,
            SubscriptionAnalytics pushingAnalytics,
            CongratsAnalyticsTracker congratsAnalytics,
            SubscriptionStateUseCase getSubscriptionStateUseCase,
            OnboardingReducer reducer
    ) {
        // A new OnboardingState is created here rather than injected, so each store begins from
        // its own initial state.
        return new OnboardingStoreImpl(
                getProgramsUseCase,
                acceptAgreementUseCase,
                syncSubscriptionUseCase,
                sendLocalPurchaseValuesUseCase,
                updateUserUseCase,
                onboardingParamsMapper,
                onboardingAnalytics,
                subscriptionAnalytics,
                pushingAnalytics,
                congratsAnalytics,
                coordinator,
                getSubscriptionStateUseCase,
                new OnboardingState(),
                reducer
        );
    }
}
