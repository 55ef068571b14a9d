/*
 * Chooses the screen that a tap on the notification opens, based on the notification state, and
 * wraps it in a one-shot activity PendingIntent.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationContentIntentFactory implements NotificationContentIntentProvider {
    private final Context context;

    public NotificationContentIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public PendingIntent getContentIntent(NotificationState notificationState) {
        Intent intent;
        if (notificationState instanceof NotificationState.PhaseState) {
            intent = ActiveWorkoutActivity.intentFactory.createBaseIntent(this.context);
        } else if (notificationState instanceof NotificationState.WorkoutFinished) {
            intent = WorkoutCompletedActivity.COMPANION.createIntent(this.context, ((NotificationState.WorkoutFinished) notificationState).getWorkoutCompletionData());
            // CLEAR_TASK removes the existing task's activities before the completion screen
            // starts, and it takes effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (notificationState.equals(NotificationState.Empty.INSTANCE)) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // FLAG_ONE_SHOT lets the PendingIntent be sent only once. Both branches use request code 0
        // but target different activities, so their intents do not collide.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

    }
}
