/*
 * Static setters that fill SoundReminderActivity's public navigator and viewModelProvider fields
 * for dependency injection; neither setter checks for null.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import javax.inject.Provider;

public final class SoundReminderActivityInjector {

    public static void setNavigator(SoundReminderActivity activity, SoundReminderNavigator navigator) {
        activity.navigator = navigator;
    }

    public static void setViewModelProvider(SoundReminderActivity activity, Provider<SoundReminderViewModel> viewModelProvider) {
        activity.viewModelProvider = viewModelProvider;
    }

}
