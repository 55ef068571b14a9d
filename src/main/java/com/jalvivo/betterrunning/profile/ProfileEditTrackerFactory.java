package com.jalvivo.betterrunning.profile;

import com.jalvivo.betterrunning.analytics.Analytics;

/**
 * Builds a new ProfileEditTracker on each get, pulling the Analytics from its provider at that
 * moment, not at construction.
 */
public final class ProfileEditTrackerFactory implements h.a.b<ProfileEditTracker> {
    private final l.a.a<Analytics> analyticsProvider;

    public ProfileEditTrackerFactory(l.a.a<Analytics> analytics) {
        analyticsProvider = analytics;
    }

    public static ProfileEditTrackerFactory create(l.a.a<Analytics> analytics) {
        return new ProfileEditTrackerFactory(analytics);
    }

    public static ProfileEditTracker newInstance(Analytics analytics) {
        return new ProfileEditTracker(analytics);
    }

    @Override
    public ProfileEditTracker get() {
        return newInstance(analyticsProvider.get());
    }
}
