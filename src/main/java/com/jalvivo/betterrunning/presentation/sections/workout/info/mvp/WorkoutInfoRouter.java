/*
 * Turns navigation requests into Android activity launches from the injected WorkoutInfoActivity.
 * The three forward screens each start an activity with an intent built by that screen's launcher,
 * then play a slide-in-from-right transition. close delegates to the activity's back handling, and
 * openMusicPlayer tries the system music app before falling back to a dialog. Each method checks
 * the activity field first, so nothing happens until inject has run.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.nomusic.NoMusicPlayerDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity;

public final class WorkoutInfoRouter implements WorkoutInfoNavigator {

    /**
     * Set only by inject and stays null until then.
     */
    private WorkoutInfoActivity activity;

    @Override public void openSoundReminder(TrainingSessionInfo trainingSessionInfo) {
        Activity activity2 = activity;
        if (activity2 != null) {
            activity2.startActivity(SoundReminderActivity.LAUNCHER.createIntent(activity2, trainingSessionInfo));
            int enterAnim = R.anim.enter_from_right;
            int exitAnim = R.anim.exit_to_left;
            // Called right after startActivity so this animation replaces the default one for that
            // launch.
            activity2.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override public void openCountdown(TrainingSessionInfo trainingSessionInfo) {
        Activity activity2 = activity;
        if (activity2 != null) {
            activity2.startActivity(CountdownActivity.LAUNCHER.createIntent(activity2, trainingSessionInfo));
            int enterAnim = R.anim.enter_from_right;
            int exitAnim = R.anim.exit_to_left;
            activity2.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override public void openWorkoutPlan(int workoutId, String programName) {
        Activity activity2 = activity;
        if (activity2 != null) {
            activity2.startActivity(WorkoutPlanActivity.Launcher.createIntent(activity2, workoutId, programName));
            int enterAnim = R.anim.enter_from_right;
            int exitAnim = R.anim.exit_to_left;
            activity2.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override public void inject(WorkoutInfoActivity activity2) {
        activity = activity2;
    }

    @Override public void close() {
        WorkoutInfoActivity activity2 = activity;
        if (activity2 != null) {
            // Goes through onBackPressed rather than finish, so any back handling the activity
            // overrides also runs.
            activity2.onBackPressed();
        }
    }

    @Override public void openMusicPlayer() {
        WorkoutInfoActivity activity2 = activity;
        if (activity2 != null) {
            // Selector intent that asks the system for the main activity of an app in the music
            // category.
            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
            // NEW_TASK starts the music app in its own task instead of on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when no installed app matches; startActivity would
            // otherwise throw ActivityNotFoundException.
            if (intent.resolveActivity(activity2.getPackageManager()) != null) {
                activity2.startActivity(intent);
                return;
            }
            // No music app can handle the selector, so tell the user instead.
            FragmentTransaction transaction = activity2.getSupportFragmentManager().beginTransaction();
            // Added by tag with no container, so it shows as a dialog window rather than inside
            // the layout.
            transaction.add(NoMusicPlayerDialog.Companion.newInstance(), "NoMusicPlayerDialog");
            transaction.commit();
        }
    }
}
