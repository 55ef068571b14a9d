/*
 * Implements MainView against the MainActivity handed to inject. Tab screens are fragments swapped
 * into the content container, while countdown, sound reminder, workout info, expired and
 * subscription screens are separate activities. The fragment and feedback-dialog methods throw
 * NullPointerException if inject has not supplied an activity, whereas the activity-launching
 * methods and goBack do nothing. The two subscription screens are started for a result with
 * request codes 102 and 101, which come back to MainActivity's onActivityResult.
 */
package com.jalvivo.betterrunning.presentation.sections.main.navigation;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.discover.DiscoverFragment;
import com.jalvivo.betterrunning.feedback.first.FirstFeedbackDialog;
import com.jalvivo.betterrunning.home.HomeFragment;
import com.jalvivo.betterrunning.profile.ProfileFragment;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigator implements MainView {
    /**
     * Set only by inject and read by every method; it stays null until then.
     */
    private MainActivity activity;

    // Puts the fragment into the content container, or reuses the one already added under this tag
    private final void showFragment(Fragment fragment, String tag) {
        Fragment existing;
        FragmentTransaction transaction;
        MainActivity mainActivity = this.activity;
        // A null activity throws here, so showFragment must not run before inject.
        if (mainActivity != null) {
            existing = mainActivity.getSupportFragmentManager().findFragmentByTag(tag);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        // A fragment with this tag is still present only if it was the last one put in the
        // container, because replace removes every fragment in it. For example, home, then
        // discover, then home creates a fresh HomeFragment, while tapping home twice shows the
        // existing one and discards the fragment argument.
        if (existing == null) {
            MainActivity mainActivity2 = this.activity;
            if (mainActivity2 != null) {
                transaction = mainActivity2.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.contentContainer, fragment, tag);
                transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            MainActivity mainActivity3 = this.activity;
            if (mainActivity3 != null) {
                transaction = mainActivity3.getSupportFragmentManager().beginTransaction();
                transaction.show(existing);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity saved its
        // state, at the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showProfile() {
        // A new ProfileFragment is created on every call, even when showFragment ends up reusing
        // the existing one.
        showFragment(ProfileFragment.Companion.create(), "ProfileFragmentTag");
    }

    @Override
    public void showCountdown(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            // The session info travels to the countdown through the launcher's intent, and the
            // fade override applies to this transition only.
            mainActivity.startActivity(CountdownActivity.LAUNCHER.createIntent(mainActivity, trainingSessionInfo));
            mainActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

    @Override
    public void showDiscover() {
        showFragment(DiscoverFragment.Companion.create(), "DiscoverFragmentTag");
    }

    @Override
    public void showFeedbackDialog() {
        FragmentManager fragmentManager;
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            fragmentManager = mainActivity.getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }
        // Unlike the tab fragments, the dialog is added rather than replaced, and it is pushed on
        // the back stack under its tag so pressing back removes it. A plain commit throws if
        // called after the activity saved its state.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(FirstFeedbackDialog.Companion.create(), "LeaveFeedbackDialogFragment");
            transaction.addToBackStack("LeaveFeedbackDialogFragment");
            transaction.commit();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void showHome() {
        showFragment(HomeFragment.Companion.create(), "HomeFragmentTag");
    }

    @Override
    public void inject(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands back handling to the activity's own onBackPressed, as if the user had pressed back.
     */
    @Override
    public void goBack() {
        ComponentActivity componentActivity = this.activity;
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
    }

    @Override
    public void showExpiredScreen() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            mainActivity.startActivityForResult(SubscriptionExpiredActivity.Companion.createIntent(mainActivity), 102);
            mainActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

    @Override
    public void showSubscription() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            mainActivity.startActivityForResult(SubscriptionActivity.Companion.createIntent(mainActivity, SubscriptionSource.CLOSED_WORKOUT), 101);
            mainActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

    @Override
    public void showSoundReminder(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            mainActivity.startActivity(SoundReminderActivity.LAUNCHER.createIntent(mainActivity, trainingSessionInfo));
            mainActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_nothing);
        }
    }

    @Override
    public void showWorkoutInfo(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            // Starts without the fade override the other activity launches use, so the default
            // transition plays.
            mainActivity.startActivity(WorkoutInfoActivity.Companion.createIntent(mainActivity, trainingSessionInfo));
        }
    }
}
