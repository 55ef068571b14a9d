/*
 * Presenter contract for the settings screen: one call per row plus back, with the navigator
 * supplied through ViewAttacher.
 */
package com.jalvivo.betterrunning.presentation.sections.settings;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;

/**
 * One call per settings row, forwarded to the attached navigator; nothing happens while none is
 * attached.
 */
public interface SettingsPresenter extends ViewAttacher<SettingsNavigator> {
    void goBack();

    void openSubscriptionManagement();

    void openTerms();

    void openPrivacyPolicy();

    void openBillingTerms();

    void leaveFeedback();

    void openDebugPanel();
}
