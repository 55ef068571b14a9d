/*
 * Dagger factory for the workout analytics. get asks the provider for an Analytics and builds a
 * new ActiveWorkoutAnalytics on every call, so two get calls never return the same object. create
 * wraps a provider, and newInstance builds one from an Analytics the caller already holds.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.analytics.Analytics;

/**
 * Builds analytics from a provider, fetching a fresh Analytics on each get call.
 */
public final class ActiveWorkoutAnalytics_Factory implements dagger.internal.Factory<ActiveWorkoutAnalytics> {
    private final javax.inject.Provider<Analytics> analyticsProvider;

    public ActiveWorkoutAnalytics_Factory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ActiveWorkoutAnalytics_Factory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new ActiveWorkoutAnalytics_Factory(analyticsProvider);
    }

    public static ActiveWorkoutAnalytics newInstance(Analytics analytics) {
        return new ActiveWorkoutAnalytics(analytics);
    }

    @Override
    public ActiveWorkoutAnalytics get() {
        // Whether the Analytics inside is shared depends only on how the provider is scoped.
        return newInstance(this.analyticsProvider.get());
    }
}
