/*
 * Builds the subscription and congrats objects for one SubscriptionSource, set once in the
 * constructor. Three methods, for the congrats navigator, the subscription router and the
 * analytics, hand that source to what they construct. The two presenter methods take a navigator
 * instead, so a navigator must be obtained before its presenter. Every method creates a new object
 * on each call and stores nothing besides the source.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsCoordinator;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsCoordinatorImpl;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigator;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenter;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenterImpl;

public final class SubscriptionModule {
    /**
     * Not null-checked; a null source passes unchanged into every navigator and analytics object
     * built here.
     */
    private final SubscriptionSource subscriptionSource;

    public SubscriptionModule(SubscriptionSource subscriptionSource) {
        this.subscriptionSource = subscriptionSource;
    }

    public final CongratsCoordinator provideCongratsPresenter(CongratsNavigator navigator) {
        return new CongratsCoordinatorImpl(navigator);
    }

    public final CongratsNavigator provideCongratsNavigator() {
        return new CongratsNavigatorImpl(this.subscriptionSource);
    }

    /**
     * Combines the caller's Analytics with this module's source; the module does not keep the
     * Analytics.
     */
    public final SubscriptionAnalytics provideSubscriptionAnalytics(Analytics analytics) {
        return new SubscriptionAnalytics(analytics, this.subscriptionSource);
    }

    /**
     * Constructs a new implementation per call.
     */
    public final SubscriptionPresenter provideSubscriptionPresenter(SubscriptionNavigator navigator) {
        return new SubscriptionPresenterImpl(navigator);
    }

    public final SubscriptionNavigator provideSubscriptionRouter() {
        return new SubscriptionNavigatorImpl(this.subscriptionSource);
    }
}
