/*
 * Member-injection methods for the app's main screens: several activities, the home, discover and
 * profile fragments, and the feedback dialogs. An instance comes from
 * AppComponent.activitiesComponent(). Java picks the overload at compile time from the static type
 * of the argument, so the call resolves to the method whose parameter type matches that type.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.feedback.FeedbackDialogFragment;
import com.jalvivo.betterrunning.feedback.first.FirstFeedbackDialog;
import com.jalvivo.betterrunning.feedback.thanks.ThankYouDialog;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;
import com.jalvivo.betterrunning.discover.DiscoverFragment;
import com.jalvivo.betterrunning.home.HomeFragment;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelActivity;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;
import com.jalvivo.betterrunning.profile.ProfileFragment;

public interface ActivitiesComponent {
    void inject(MainActivity target);

    void inject(SplashActivity target);

    /**
     * NavigatingActivity has its own overload, so code that only holds a NavigatingActivity
     * reference can still request injection.
     */
    void inject(NavigatingActivity target);

    void inject(WorkoutInfoActivity target);

    void inject(DebugPanelActivity target);

    void inject(SettingsActivity target);

    void inject(HomeFragment target);

    void inject(DiscoverFragment target);

    void inject(ProfileFragment target);

    void inject(FeedbackDialogFragment target);

    void inject(FirstFeedbackDialog target);

    void inject(ThankYouDialog target);
}
