/*
 * Compares the stored reminder timestamp with the clock's current time, each split into year and
 * day of year in the default time zone, and emits true when they fall on different days.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;

import java.util.Calendar;

import io.reactivex.Single;

/**
 * Tells whether the sound reminder should be shown: it is shown once a calendar day.
 */
public final class WorkoutReminderCheck extends UseCaseSingle<Boolean> {
    private final PreferenceStore preferences;
    private final Clock clock;

    public WorkoutReminderCheck(PreferenceStore preferences, Clock clock) {
        this.preferences = preferences;
        this.clock = clock;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle() {
        return Single.fromCallable(() -> {
            // The stored time is when the reminder was last shown, 0 when never.
            Calendar shown = Calendar.getInstance();
            shown.setTimeInMillis(preferences.getTimestamp());
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(clock.getCurrentTime());
            // Both fields are checked because a day-of-year number repeats every year. For
            // example, 23:59 and then 00:01 the next day gives true, while two times on the same
            // day give false.
            return shown.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                    || shown.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
        });
    }
}
