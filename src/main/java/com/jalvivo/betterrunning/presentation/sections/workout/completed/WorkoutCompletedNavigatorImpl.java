/*
 * Starts MainActivity from the completion screen in four variations: with or without the reset
 * flag passed to createIntent, and with the default screen or MainScreen.SecondScreen. Each method
 * uses the activity set through inject and does nothing while it is null, as it is after onDestroy
 * clears it. Every launch adds NEW_TASK and CLEAR_TASK so back cannot return to the completion
 * screen, and then applies the fade transition.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import android.content.Intent;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainScreen;

public final class WorkoutCompletedNavigatorImpl implements WorkoutCompletedNavigator {

    /**
     * Set by the activity in onCreate and reset to null in onDestroy.
     */
    private WorkoutCompletedActivity activity;

    @Override
    public void inject(WorkoutCompletedActivity t) {
        activity = t;
    }

    @Override
    public void navigateToMain() {
        WorkoutCompletedActivity currentActivity = activity;
        if (currentActivity != null) {
            Intent intent = MainActivity.Companion.createIntent$default(MainActivity.Companion, currentActivity, false, null, 6, null);
            // CLEAR_TASK only works together with NEW_TASK; the pair replaces the whole existing
            // task with the new main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
            // Called right after startActivity so the fade replaces the default transition for
            // this launch.
            currentActivity.overridePendingTransition(R.anim.screen_fade_transition_in, R.anim.screen_fade_transition_out);
        }
    }

    @Override
    public void navigateToMainSection() {
        WorkoutCompletedActivity currentActivity = activity;
        if (currentActivity != null) {
            Intent intent = MainActivity.Companion.createIntent$default(MainActivity.Companion, currentActivity,
                    false, MainScreen.SecondScreen.INSTANCE, 2, null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(R.anim.screen_fade_transition_in, R.anim.screen_fade_transition_out);
        }
    }

    @Override
    public void navigateToMainWithReset() {
        WorkoutCompletedActivity currentActivity = activity;
        if (currentActivity != null) {
            // The true argument is the reset flag that separates this method from navigateToMain.
            Intent intent = MainActivity.Companion.createIntent$default(MainActivity.Companion, currentActivity, true, null, 4, null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(R.anim.screen_fade_transition_in, R.anim.screen_fade_transition_out);
        }
    }

    @Override
    public void navigateToMainSectionWithReset() {
        WorkoutCompletedActivity currentActivity = activity;
        if (currentActivity != null) {
            Intent intent = MainActivity.Companion.createIntent(currentActivity, true, MainScreen.SecondScreen.INSTANCE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(R.anim.screen_fade_transition_in, R.anim.screen_fade_transition_out);
        }
    }
}
