/*
 * Supplies WorkoutReminderCheck instances for dependency injection, resolving the store and clock
 * providers on every get.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WorkoutReminderCheck on every get, taking fresh dependencies from the providers each time.
 */
public final class WorkoutReminderCheckFactory implements Factory<WorkoutReminderCheck> {

    /**
     * Unresolved until get, so each check receives its store and clock at creation time.
     */
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<Clock> clockProvider;

    public WorkoutReminderCheckFactory(Provider<PreferenceStore> preferencesProvider, Provider<Clock> clockProvider) {
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static equivalent of the constructor; stores the providers only.
     */
    public static WorkoutReminderCheckFactory create(Provider<PreferenceStore> preferencesProvider, Provider<Clock> clockProvider) {
        return new WorkoutReminderCheckFactory(preferencesProvider, clockProvider);
    }

    /**
     * Constructs directly from a store and clock, skipping the providers.
     */
    public static WorkoutReminderCheck newInstance(PreferenceStore preferences, Clock clock) {
        return new WorkoutReminderCheck(preferences, clock);
    }

    @Override
    public WorkoutReminderCheck get() {
        // A new check per call; store first, clock second, matching the constructor.
        return newInstance(preferencesProvider.get(), clockProvider.get());
    }
}
