/*
 * Copies a DebugViewModel provider into a DebugPanelActivity's field, storing the provider itself
 * rather than a built instance.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

public final class DebugPanelInjector {

    public static void injectViewModel(DebugPanelActivity activity, javax.inject.Provider<DebugViewModel> viewModelProvider) {
        activity.viewModelProvider = viewModelProvider;
    }
}
