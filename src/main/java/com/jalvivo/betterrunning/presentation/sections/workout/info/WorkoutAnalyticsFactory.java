package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.analytics.Analytics;

/**
 * Builds analytics from a provider, fetching a fresh Analytics on each get call.
 */
public final class WorkoutAnalyticsFactory implements h.a.b<WorkoutAnalytics> {
    private final l.a.a<Analytics> analyticsProvider;

    public WorkoutAnalyticsFactory(l.a.a<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static WorkoutAnalyticsFactory create(l.a.a<Analytics> analyticsProvider) {
        return new WorkoutAnalyticsFactory(analyticsProvider);
    }

    public static WorkoutAnalytics newInstance(Analytics analytics) {
        return new WorkoutAnalytics(analytics);
    }

    @Override
    public WorkoutAnalytics get() {
        // Each call returns a new WorkoutAnalytics instance.
        return newInstance(this.analyticsProvider.get());
    }
}
