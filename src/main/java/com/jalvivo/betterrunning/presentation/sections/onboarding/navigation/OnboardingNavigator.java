/*
 * Carries out onboarding navigation as fragment transactions in one container of
 * OnboardingActivity, and ends onboarding by starting MainActivity. The injected activity is the
 * only state, and every method checks it first. Step screens get a back stack entry and sale
 * screens do not. goBack relies on that split: it looks at the fragment currently in the container
 * before it falls back to the back stack.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.distancegoal.DistanceGoalFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.params.UserParamsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats.OnboardingCongratsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment;

/**
 * Shows the onboarding screens in the injected OnboardingActivity's container. The step screens go
 * on the back stack; the sale, pushing and congrats screens do not. Every call is a no-op while
 * no activity is injected.
 */
public final class OnboardingNavigator implements OnboardingView {
    private OnboardingActivity activity;

    @Override
    public void inject(OnboardingActivity activity) {
        this.activity = activity;
    }

    private void showStep(Fragment fragment) {
        if (activity != null) {
            // The four animations are enter, exit, pop enter and pop exit, so going back plays the
            // slide in reverse. commitAllowingStateLoss lets the commit run even after the
            // activity saved its state; the cost is that the change may be dropped if that saved
            // state is restored.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.onboardingNavigationFragment, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    // Back on these screens never pops (see goBack), so they need no back stack entry.
    private void showFinal(Fragment fragment) {
        if (activity != null) {
            // Only enter and exit animations are given because this transaction is never popped.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(R.id.onboardingNavigationFragment, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showGoals() {
        showStep(new GoalsFragment());
    }

    @Override
    public void showPhysicalActivity() {
        showStep(new PhysicalActivityFragment());
    }

    @Override
    public void showUserParams() {
        showStep(new UserParamsFragment());
    }

    @Override
    public void showDistanceGoal() {
        showStep(new DistanceGoalFragment());
    }

    @Override
    public void showSubscription() {
        showFinal(new OnboardingSubscriptionFragment());
    }

    @Override
    public void showPushing() {
        showFinal(new OnboardingPushingFragment());
    }

    @Override
    public void showCongrats() {
        showFinal(new OnboardingCongratsFragment());
    }

    @Override
    public void showMain() {
        if (activity != null) {
            // Finishing right after the start removes OnboardingActivity from the task, so back
            // from the main screen does not return to onboarding.
            activity.startActivity(MainActivity.Companion.createIntent(activity, false, MainScreen.FirstScreen.INSTANCE));
            activity.finish();
        }
    }

    /**
     * Back leaves a step screen for the previous one and closes the activity on the first one. On
     * the sale screen back acts like its close button (pushing offer next), and on the pushing and
     * congrats screens it goes on to the main screen.
     */
    @Override
    public void goBack() {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment current = fragmentManager.findFragmentById(R.id.onboardingNavigationFragment);
        // The sale screens are checked before the back stack count because the step entries are
        // still on the stack under them. For example, after DistanceGoal and then the sale screen,
        // a pop would reverse a step transaction and bring a step screen back instead of moving on
        // to the pushing offer.
        if (current instanceof OnboardingSubscriptionFragment) {
            showPushing();
        } else if (current instanceof OnboardingPushingFragment || current instanceof OnboardingCongratsFragment) {
            showMain();
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
