/*
 * Writes the current clock time into the preference timestamp that WorkoutReminderCheck later
 * compares against.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;

import io.reactivex.Completable;

/**
 * Records now as the time the sound reminder was last shown.
 */
public final class SaveLastUpdateUseCase extends UseCaseCompletable {
    private final PreferenceStore preferences;
    private final Clock clock;

    public SaveLastUpdateUseCase(PreferenceStore preferences, Clock clock) {
        this.preferences = preferences;
        this.clock = clock;
    }

    @Override
    protected Completable buildUseCaseCompletable() {
        // fromAction defers the work, so the time is read on subscription rather than when the
        // stream is built, and each subscription stores a fresh value.
        return Completable.fromAction(() -> preferences.setTimestamp(clock.getCurrentTime()));
    }
}
