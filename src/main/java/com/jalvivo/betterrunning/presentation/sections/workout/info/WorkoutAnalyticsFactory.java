/*
 * Builds WorkoutAnalytics for injection. get() asks the Analytics provider for an instance on
 * every call and wraps it in a new WorkoutAnalytics, while create and newInstance let callers
 * build the factory or the object directly.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.analytics.Analytics;

public final class WorkoutAnalyticsFactory implements dagger.internal.Factory<WorkoutAnalytics> {
    private final javax.inject.Provider<Analytics> analyticsProvider;

    public WorkoutAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static WorkoutAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new WorkoutAnalyticsFactory(analyticsProvider);
    }

    public static WorkoutAnalytics newInstance(Analytics analytics) {
        return new WorkoutAnalytics(analytics);
    }

    @Override
    public WorkoutAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }
}
