/*
 * Shows a three-second countdown, then asks the coordinator to start the workout with the session
 * info read from the launch intent. onCreate wires injection, binds the navigator to this activity
 * and attaches it to the coordinator. onDestroy cancels the timer and unbinds the navigator. Back
 * during the countdown goes to the coordinator instead of the default handling.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.widget.TextView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts down 3, 2, 1 before the active workout opens.
 */
public final class CountdownActivity extends BaseActivity {

    /**
     * Public so CountdownActivityInjector can set it. Null until injection runs in onCreate.
     */
    public CountdownNavigator navigator;
    public CountdownCoordinator coordinator;

    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown);

        // Injection has to come before navigator.inject and the coordinator are used.
        appComponent().workoutComponent().inject(this);
        navigator.inject(this);
        // Attached after navigator.inject, so when the timer fires the coordinator's navigator
        // already points at this activity.
        coordinator.attach(navigator);

        // The key must match the one LAUNCHER.createIntent writes.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("training_session_info");
        // Throws if the activity was started without the extra, so it must be launched through
        // LAUNCHER.createIntent.
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtr…RA_TRAINING_SESSION_INFO)");
        // Final so the timer's onFinish can capture it.
        final TrainingSessionInfo trainingSessionInfo = (TrainingSessionInfo) parcelableExtra;
        final TextView tvCount = (TextView) findViewById(ViewIds.tvCount);
        // Runs 3000 ms in total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            // For example, 2990 ms left gives (2990 + 999) / 1000 = 3, 1995 gives 2 and 990 gives
            // 1.
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the screen shows 3, 2 and 1.
                tvCount.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                // Reached only if the timer was not cancelled. The coordinator drops the call when
                // it has no navigator.
                coordinator.startWorkout(trainingSessionInfo);
            }
        };
        countDownTimer.start();
    }

    @Override public void onBackPressed() {
        // super is not called, so the default finish is skipped. The screen closes only through
        // the coordinator's navigator.
        coordinator.close();
    }

    @Override protected void onDestroy() {
        // Cancelling first means a timer that has not finished will not call onFinish after this
        // screen is gone.
        countDownTimer.cancel();
        // Drops the navigator's reference to this activity so a late start does nothing.
        navigator.inject(null);

        // super runs last, after this screen's own cleanup.
        super.onDestroy();
    }

    public static final class Launcher {
        /**
         * The private constructor means LAUNCHER is the only instance.
         */
        private Launcher() {}

        /**
         * Both arguments must be non-null; the session info travels under the key onCreate reads.
         */
        public final Intent createIntent(Context context, TrainingSessionInfo trainingSessionInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
            Intent intent = new Intent(context, CountdownActivity.class);
            intent.putExtra("training_session_info", trainingSessionInfo);
            return intent;
        }
    }

    /**
     * A single stateless instance shared by every caller.
     */
    public static final Launcher LAUNCHER = new Launcher();
}
