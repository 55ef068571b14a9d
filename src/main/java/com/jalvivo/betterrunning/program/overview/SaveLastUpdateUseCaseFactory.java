/*
 * Supplies SaveLastUpdateUseCase instances for dependency injection by resolving the store and
 * clock providers on each get and passing them to newInstance.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SaveLastUpdateUseCase on every get, taking fresh dependencies from the providers each time.
 */
public final class SaveLastUpdateUseCaseFactory implements Factory<SaveLastUpdateUseCase> {

    /**
     * Kept as providers so the pair is resolved per get, not once at factory construction.
     */
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<Clock> clockProvider;

    public SaveLastUpdateUseCaseFactory(Provider<PreferenceStore> preferencesProvider, Provider<Clock> clockProvider) {
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
    }

    public static SaveLastUpdateUseCaseFactory create(Provider<PreferenceStore> preferencesProvider, Provider<Clock> clockProvider) {
        return new SaveLastUpdateUseCaseFactory(preferencesProvider, clockProvider);
    }

    /**
     * Constructs directly from a store and clock, with no provider lookup.
     */
    public static SaveLastUpdateUseCase newInstance(PreferenceStore preferences, Clock clock) {
        return new SaveLastUpdateUseCase(preferences, clock);
    }

    @Override
    public SaveLastUpdateUseCase get() {
        // Store first, clock second, the constructor's order.
        return newInstance(preferencesProvider.get(), clockProvider.get());
    }
}
