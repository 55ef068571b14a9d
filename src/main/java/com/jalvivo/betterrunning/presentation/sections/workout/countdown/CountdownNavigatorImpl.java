/*
 * Carries out the countdown's navigation on the activity set by inject, which the activity clears
 * in onDestroy. Both exits finish the countdown so it does not stay under the next screen. Each
 * reads the field into a local and does nothing when it is null.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

import android.app.Activity;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownNavigatorImpl implements CountdownNavigator {

    /**
     * Null before inject and after the activity passes null in onDestroy.
     */
    private CountdownActivity activity;

    @Override
    public void inject(CountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openActiveWorkout(TrainingSessionInfo trainingSessionInfo) {
        // A null session throws even when no activity is bound.
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        Activity activity = this.activity;
        // Does nothing when no activity is bound, such as after onDestroy.
        if (activity != null) {
            activity.startActivity(ActiveWorkoutActivity.intentFactory.createIntent(activity, trainingSessionInfo));
            activity.finish();
            // overridePendingTransition must follow startActivity and finish to apply. It fades
            // the workout screen in and gives the countdown no exit animation.
            activity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

    @Override
    public void close() {
        Activity activity = this.activity;
        if (activity != null) {
            // Finishes with the default transition, unlike openActiveWorkout.
            activity.finish();
        }
    }
}
