/*
 * Carries out the active screen's navigation on the activity passed to inject. Dialogs go through
 * its support fragment manager under fixed tags. The completed screen replaces this screen, and
 * music goes to an outside app when one resolves, with a dialog as fallback. Each method reads the
 * field into a local and does nothing when it is null.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description.WorkoutDescriptionDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit.QuitWorkoutDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;
import com.jalvivo.betterrunning.presentation.sections.workout.info.nomusic.NoMusicPlayerDialog;

/**
 * Performs navigation on the injected activity; every method does nothing until inject has been
 * called.
 */
public final class ActiveWorkoutNavigatorImpl implements ActiveWorkoutNavigator {

    /**
     * Null until inject runs; every method checks it before use.
     */
    private ActiveWorkoutActivity activity;

    @Override
    public void inject(ActiveWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showQuitDialog() {
        ActiveWorkoutActivity activity = this.activity;
        if (activity != null) {
            // A new dialog instance is created on each call, so two calls add two dialogs under
            // the same tag.
            QuitWorkoutDialog.factory.newInstance().show(activity.getSupportFragmentManager(), "QuitWorkoutDialog");
        }
    }

    @Override
    public void showDescription(String title, String description) {
        ActiveWorkoutActivity activity = this.activity;
        if (activity != null) {
            // The title and description are passed unchanged to the dialog's factory; this class
            // does not check them for null.
            WorkoutDescriptionDialog.factory.newInstance(title, description).show(activity.getSupportFragmentManager(), "WorkoutDescriptionDialog");
        }
    }

    @Override
    public void openWorkoutCompleted(WorkoutCompletionData workoutCompletionData) {
        ActiveWorkoutActivity activity = this.activity;
        if (activity != null) {
            activity.startActivity(WorkoutCompletedActivity.COMPANION.createIntent(activity, workoutCompletionData));
            // Finishing after the start keeps back on the completed screen from returning to the
            // finished workout.
            activity.finish();
        }
    }

    /**
     * Same as the workout info screen: the system's music app, or a dialog when there is none.
     */
    @Override
    public void openMusicPlayer() {
        ActiveWorkoutActivity activity = this.activity;
        if (activity != null) {
            // A selector intent for the MAIN action with the APP_MUSIC category matches whichever
            // installed app declares itself the music app.
            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
            // NEW_TASK opens the music app in its own task instead of stacking it on the workout.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when nothing matches; starting the intent then would
            // throw ActivityNotFoundException. The return skips the fallback when an app is found.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
            // Reached only when no music app resolves. The dialog is added through an explicit
            // transaction under its own tag.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(NoMusicPlayerDialog.Companion.newInstance(), "NoMusicPlayerDialog");
            transaction.commit();
        }
    }

    @Override
    public void close() {
        ActiveWorkoutActivity activity = this.activity;
        if (activity != null) {
            // Leaves the workout without opening the completed screen.
            activity.finish();
        }
    }
}
