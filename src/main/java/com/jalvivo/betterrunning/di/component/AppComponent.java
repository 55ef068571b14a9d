/*
 * Root injection interface: it injects RunningApp, exposes the shared WorkoutSession, and hands
 * out the child components, two of which are built from a module the caller passes in.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di2.ExoPlayerModule;
import com.jalvivo.betterrunning.di2.SubscriptionModule;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;

public interface AppComponent {
    void inject(RunningApp target);

    ActivitiesComponent activitiesComponent();

    /**
     * The caller supplies the SubscriptionModule, so the returned component works with whatever
     * that module provides.
     */
    SubscriptionComponent createSubscriptionComponent(SubscriptionModule subscriptionModule);

    StatsComponent getStatsComponent();

    WorkoutSession getWorkoutSession();

    OnboardingComponent getOnboardingComponent();

    WorkoutComponent workoutComponent();

    DownloadComponent createDownloadComponent(ExoPlayerModule exoPlayerModule);
}
