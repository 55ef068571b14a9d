/*
 * Assembles an OnboardingStateMachine from thirteen dependencies, each held as a Provider in its
 * own field. get() calls get() on every provider in declaration order and passes the results, with
 * the OnboardingModule, to the static provideOnboardingPresenter. That method forwards them
 * unchanged to the module's method of the same name and turns a null result into a
 * NullPointerException. Two fields share the type Provider<SubscriptionAnalytics>, so their order
 * matters: the first becomes subscriptionAnalytics, the second secondarySubscriptionAnalytics.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import com.jalvivo.betterrunning.subscription.usecase.SubscriptionStateUseCase;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAnalytics;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingReducer;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStateMachine;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.ParamsMapper;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingPresenter;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalyticsTracker;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;
import com.jalvivo.betterrunning.domain.usecase2.AcceptAgreementUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state beyond the module and the providers, so one factory can serve many get() calls;
 * nothing is cached between them.
 */
public final class OnboardingPresenterFactory implements Factory<OnboardingStateMachine> {
    private final OnboardingModule module;
    private final Provider<ProgramListUseCase> configProvider;
    private final Provider<AcceptAgreementUseCase> preferencesProvider;
    private final Provider<AuthorizeAndSyncUseCase> permissionsProvider;
    /**
     * The type is written fully qualified; its values fill the purchaseSyncUseCase argument, the
     * fourth in the module call.
     */
    private final Provider<g.e.a.a.purchase.PurchaseSyncUseCase> gsonProvider;
    private final Provider<SaveUserUseCase> subscriptionStoreProvider;
    private final Provider<OnboardingPresenter> pagerProvider;
    private final Provider<ParamsMapper> pageFactoryProvider;
    private final Provider<OnboardingAnalytics> welcomeProvider;
    private final Provider<SubscriptionAnalytics> subscriptionPresenterProvider;
    /**
     * Same type as subscriptionPresenterProvider; swapping the two in the constructor or in get()
     * would still compile but would exchange the two SubscriptionAnalytics arguments.
     */
    private final Provider<SubscriptionAnalytics> secondarySubscriptionPresenterProvider;
    private final Provider<CongratsAnalyticsTracker> congratsPresenterProvider;
    private final Provider<SubscriptionStateUseCase> trackerProvider;
    private final Provider<OnboardingReducer> onboardingStepProvider;

    /**
     * Parameter order mirrors provideOnboardingPresenter's; no argument is null-checked, so a null
     * Provider fails only when get() dereferences it.
     */
    public OnboardingPresenterFactory(OnboardingModule module, Provider<ProgramListUseCase> configProvider, Provider<AcceptAgreementUseCase> preferencesProvider, Provider<AuthorizeAndSyncUseCase> permissionsProvider, Provider<g.e.a.a.purchase.PurchaseSyncUseCase> gsonProvider, Provider<SaveUserUseCase> subscriptionStoreProvider, Provider<OnboardingPresenter> pagerProvider, Provider<ParamsMapper> pageFactoryProvider, Provider<OnboardingAnalytics> welcomeProvider, Provider<SubscriptionAnalytics> subscriptionPresenterProvider, Provider<SubscriptionAnalytics> secondarySubscriptionPresenterProvider, Provider<CongratsAnalyticsTracker> congratsPresenterProvider, Provider<SubscriptionStateUseCase> trackerProvider, Provider<OnboardingReducer> onboardingStepProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.permissionsProvider = permissionsProvider;
        this.gsonProvider = gsonProvider;
        this.subscriptionStoreProvider = subscriptionStoreProvider;
        this.pagerProvider = pagerProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.welcomeProvider = welcomeProvider;
        this.subscriptionPresenterProvider = subscriptionPresenterProvider;
        this.secondarySubscriptionPresenterProvider = secondarySubscriptionPresenterProvider;
        this.congratsPresenterProvider = congratsPresenterProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStepProvider = onboardingStepProvider;
    }

    /**
     * Equivalent to the constructor, with the same parameter order.
     */
    public static OnboardingPresenterFactory create(OnboardingModule module, Provider<ProgramListUseCase> configProvider, Provider<AcceptAgreementUseCase> preferencesProvider, Provider<AuthorizeAndSyncUseCase> permissionsProvider, Provider<g.e.a.a.purchase.PurchaseSyncUseCase> gsonProvider, Provider<SaveUserUseCase> subscriptionStoreProvider, Provider<OnboardingPresenter> pagerProvider, Provider<ParamsMapper> pageFactoryProvider, Provider<OnboardingAnalytics> welcomeProvider, Provider<SubscriptionAnalytics> subscriptionPresenterProvider, Provider<SubscriptionAnalytics> secondarySubscriptionPresenterProvider, Provider<CongratsAnalyticsTracker> congratsPresenterProvider, Provider<SubscriptionStateUseCase> trackerProvider, Provider<OnboardingReducer> onboardingStepProvider) {
        return new OnboardingPresenterFactory(module, configProvider, preferencesProvider, permissionsProvider, gsonProvider, subscriptionStoreProvider, pagerProvider, pageFactoryProvider, welcomeProvider, subscriptionPresenterProvider, secondarySubscriptionPresenterProvider, congratsPresenterProvider, trackerProvider, onboardingStepProvider);
    }

    /**
     * Each argument reaches the module in the order received; with two SubscriptionAnalytics
     * parameters the compiler cannot catch a transposition, so callers must pass
     * subscriptionAnalytics before secondarySubscriptionAnalytics.
     */
    public static OnboardingStateMachine provideOnboardingPresenter(OnboardingModule instance, ProgramListUseCase programListUseCase, AcceptAgreementUseCase acceptAgreementUseCase, AuthorizeAndSyncUseCase authorizeAndSyncUseCase, g.e.a.a.purchase.PurchaseSyncUseCase purchaseSyncUseCase, SaveUserUseCase saveUserUseCase, OnboardingPresenter onboardingPresenter, ParamsMapper paramsMapper, OnboardingAnalytics onboardingAnalytics, SubscriptionAnalytics subscriptionAnalytics, SubscriptionAnalytics secondarySubscriptionAnalytics, CongratsAnalyticsTracker congratsAnalyticsTracker, SubscriptionStateUseCase subscriptionStateUseCase, OnboardingReducer onboardingReducer) {
        return Preconditions.checkNotNull(instance.provideOnboardingPresenter(programListUseCase, acceptAgreementUseCase, authorizeAndSyncUseCase, purchaseSyncUseCase, saveUserUseCase, onboardingPresenter, paramsMapper, onboardingAnalytics, subscriptionAnalytics, secondarySubscriptionAnalytics, congratsAnalyticsTracker, subscriptionStateUseCase, onboardingReducer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingStateMachine get() {
        // All thirteen providers are queried left to right on every call; an exception from any of
        // them aborts construction before the module runs, and providers that construct new
        // objects give each OnboardingStateMachine its own set.
        return provideOnboardingPresenter(module, configProvider.get(), preferencesProvider.get(), permissionsProvider.get(), gsonProvider.get(), subscriptionStoreProvider.get(), pagerProvider.get(), pageFactoryProvider.get(), welcomeProvider.get(), subscriptionPresenterProvider.get(), secondarySubscriptionPresenterProvider.get(), congratsPresenterProvider.get(), trackerProvider.get(), onboardingStepProvider.get());
    }
}
