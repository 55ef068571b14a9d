/*
 * Member-injection methods for the onboarding flow: the hosting activity, each step fragment, and
 * the subscription, congrats and pushing screens. An instance is fetched from
 * AppComponent.getOnboardingComponent(). The overload is chosen at compile time from the static
 * type of the argument.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.distancegoal.DistanceGoalFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats.OnboardingCongratsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment;

public interface OnboardingComponent {
    void inject(StartFragment target);

    void inject(GoalsFragment target);

    void inject(DistanceGoalFragment target);

    void inject(PhysicalActivityFragment target);

    void inject(OnboardingActivity target);

    void inject(OnboardingSubscriptionFragment target);

    /**
     * Taking the base fragment type lets code that only holds a BaseOnboardingFragment reference
     * request injection; such a call resolves here, not to a subclass overload.
     */
    void inject(BaseOnboardingFragment target);

    void inject(OnboardingCongratsFragment target);

    void inject(OnboardingPushingFragment target);
}
