/*
 * Carries out navigation on whichever SoundReminderActivity was injected last. Each action is
 * skipped while that reference is null, as it is before injection and after onDestroy passes null.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import android.app.Activity;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SoundReminderNavigatorImpl implements SoundReminderNavigator {

    private SoundReminderActivity activity;

    @Override
    public void inject(SoundReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
        // Copied to a local, so one null check covers the call.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void openCountdown(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        Activity activity = this.activity;
        if (activity != null) {
            // Starts the countdown, then finishes this screen so that back does not return to the
            // reminder. overridePendingTransition, called right after finish, applies the fade-in
            // to this switch.
            activity.startActivity(CountdownActivity.LAUNCHER.createIntent(activity, trainingSessionInfo));
            activity.finish();
            activity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

}
