/*
 * Navigation contract of the settings screen, one method per row plus back, bound to a
 * SettingsActivity through ActivityInjectable.
 */
package com.jalvivo.betterrunning.presentation.sections.settings;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;

/**
 * Settings rows: subscription management, the policy pages, the feedback dialogs and the debug
 * panel. Every action needs the activity supplied through inject(); until then the implementation
 * does nothing.
 */
public interface SettingsNavigator extends ActivityInjectable<SettingsActivity> {
    void goBack();

    void openSubscriptionManagement();

    void openTerms();

    void openPrivacyPolicy();

    void openBillingTerms();

    void leaveFeedback();

    void openDebugPanel();
}
