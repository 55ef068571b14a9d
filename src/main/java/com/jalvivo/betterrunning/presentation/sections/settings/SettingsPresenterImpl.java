/*
 * Forwards each settings action unchanged to a single SettingsNavigator field, which the
 * constructor sets and attach replaces.
 */
package com.jalvivo.betterrunning.presentation.sections.settings;

/**
 * Every call reads the navigator from the field at call time, so attach() can swap it between
 * calls.
 */
public final class SettingsPresenterImpl implements SettingsPresenter {

    /**
     * May be null when constructed or attached with null; every method checks it and does nothing
     * in that case.
     */
    private SettingsNavigator view;

    public SettingsPresenterImpl(SettingsNavigator navigator) {
        this.view = navigator;
    }

    @Override
    public void attach(SettingsNavigator navigator) {
        // There is no separate detach step: the last attached navigator stays referenced until
        // another one is attached.
        this.view = navigator;
    }

    @Override
    public void goBack() {
        if (view != null) {
            view.goBack();
        }
    }

    @Override
    public void openSubscriptionManagement() {
        if (view != null) {
            view.openSubscriptionManagement();
        }
    }

    @Override
    public void openTerms() {
        if (view != null) {
            view.openTerms();
        }
    }

    @Override
    public void openPrivacyPolicy() {
        if (view != null) {
            view.openPrivacyPolicy();
        }
    }

    @Override
    public void openBillingTerms() {
        if (view != null) {
            view.openBillingTerms();
        }
    }

    @Override
    public void leaveFeedback() {
        if (view != null) {
            view.leaveFeedback();
        }
    }

    @Override
    public void openDebugPanel() {
        if (view != null) {
            view.openDebugPanel();
        }
    }
}
