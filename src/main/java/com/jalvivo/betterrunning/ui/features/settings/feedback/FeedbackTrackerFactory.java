/*
 * Dagger factory that builds a new FeedbackTracker on every get call, from whatever Analytics its
 * provider returns. newInstance builds a tracker straight from an Analytics, and create does the
 * same as the constructor.
 */
package com.jalvivo.betterrunning.ui.features.settings.feedback;

import com.jalvivo.betterrunning.analytics.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackTrackerFactory implements Factory<FeedbackTracker> {
    private final Provider<Analytics> analyticsProvider;

    public FeedbackTrackerFactory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackTrackerFactory create(Provider<Analytics> analyticsProvider) {
        return new FeedbackTrackerFactory(analyticsProvider);
    }

    @Override
    public FeedbackTracker get() {
        Analytics analytics = analyticsProvider.get();
        return newInstance(analytics);
    }

    public static FeedbackTracker newInstance(Analytics analytics) {
        return new FeedbackTracker(analytics);
    }
}
