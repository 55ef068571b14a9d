/*
 * Builds the notification text for a NotificationState from Android string resources. Paused
 * states get a fixed paused message. Other phase states get a time-left message whose format
 * depends on whether at least one minute remains. A finished workout gets its total duration in
 * minutes. Empty and unknown states are rejected with exceptions, so callers must not pass the
 * mapper's fallback state.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping;

import android.content.res.Resources;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceNotificationTextFormatter implements NotificationTextFormatter {

    private final Resources resources;

    public ResourceNotificationTextFormatter(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");

        this.resources = resources;
    }

    public String format(NotificationState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");

        String text;

        // The paused check must stay inside and before the generic phase branch, because
        // WorkoutPaused is itself a PhaseState and would otherwise get a time-left text.
        if (state instanceof NotificationState.PhaseState) {
            if (state instanceof NotificationState.PhaseState.WorkoutPaused) {
                text = resources.getString(R.string.workout_notification_paused);
                Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.st…kout_notification_paused)");
            } else {
                NotificationState.PhaseState phaseState = (NotificationState.PhaseState) state;
                // Under one minute only the seconds part is shown: 0 minutes 45 seconds uses the
                // seconds-only string with 45, while 2 minutes 5 seconds uses the
                // minutes-and-seconds string with 2 and 5.
                if (phaseState.getTimeLeftMinutes() < 1) {
                    text = resources.getString(R.string.workout_notification_seconds_left,
                            phaseState.getTimeLeftSecondsPart());
                    Intrinsics.checkExpressionValueIsNotNull(text, "if (state.timeLeftMinute…rt)\n                    }");
                } else {
                    text = resources.getString(R.string.workout_notification_minutes_seconds_left,
                            phaseState.getTimeLeftMinutes(), phaseState.getTimeLeftSecondsPart());
                    Intrinsics.checkExpressionValueIsNotNull(text, "if (state.timeLeftMinute…rt)\n                    }");
                }

            }
        } else if (state instanceof NotificationState.WorkoutFinished) {
            text = resources.getString(R.string.workout_notification_total_duration,
                    ((NotificationState.WorkoutFinished) state).getWorkoutCompletionData().getSpentTimeMinutes());
            Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.st…ionData.spentTimeMinutes)");
        } else if (Intrinsics.areEqual(state, NotificationState.Empty.INSTANCE)) {
            throw new IllegalArgumentException("Could not process the empty state");
        } else {
            // Any other NotificationState subtype ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
        return text;
    }
}
