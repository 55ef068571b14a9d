/*
 * Dagger factory for ProfileEditTracker: create wraps a Provider of Analytics, and each get call
 * takes an Analytics from that provider and passes it to newInstance, so every call builds a
 * separate tracker.
 */
package com.jalvivo.betterrunning.profile;

import com.jalvivo.betterrunning.analytics.Analytics;

public final class ProfileEditTrackerFactory implements dagger.internal.Factory<ProfileEditTracker> {
    private final javax.inject.Provider<Analytics> analyticsProvider;

    public ProfileEditTrackerFactory(javax.inject.Provider<Analytics> analytics) {
        analyticsProvider = analytics;
    }

    public static ProfileEditTrackerFactory create(javax.inject.Provider<Analytics> analytics) {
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
