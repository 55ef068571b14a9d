/*
 * Carries out settings navigation against the SettingsActivity handed over through inject, which
 * is its only mutable state. Each action checks for the activity first. The three policy pages
 * share openPage and differ only in the title resource and the link PoliciesLinks returns.
 * Feedback is handed to the activity's own feedback navigator rather than started here.
 */
package com.jalvivo.betterrunning.presentation.sections.settings;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity;

/**
 * Opens subscription management, the policy pages in WebViewActivity with the links from
 * PoliciesLinks, the feedback dialogs through the activity's feedback navigator, and the debug
 * panel.
 */
public final class SettingsNavigatorImpl implements SettingsNavigator {

    private final PoliciesLinks policiesLinks;
    private SettingsActivity activity;

    public SettingsNavigatorImpl(PoliciesLinks policiesLinks) {
        this.policiesLinks = policiesLinks;
    }

    @Override
    public void inject(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void goBack() {
        // Back is routed to the activity's own onBackPressed, so the toolbar arrow and the system
        // back key behave alike.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void openSubscriptionManagement() {
        if (activity != null) {
            activity.startActivity(SubscriptionManagementActivity.createIntent(activity));
        }
    }

    /**
     * The title is resolved inside the null check because getString needs the activity, and
     * WebViewActivity receives the text rather than the resource id.
     */
    private void openPage(int titleRes, String url) {
        if (activity != null) {
            activity.startActivity(WebViewActivity.Companion.createIntent(activity, activity.getString(titleRes), url));
        }
    }

    @Override
    public void openTerms() {
        openPage(R.string.terms_conditions, policiesLinks.getTermsLink());
    }

    @Override
    public void openPrivacyPolicy() {
        openPage(R.string.privacy_policy, policiesLinks.getPrivacyPolicyLink());
    }

    @Override
    public void openBillingTerms() {
        openPage(R.string.subscription_terms, policiesLinks.getBillingTermsLink());
    }

    @Override
    public void leaveFeedback() {
        if (activity != null) {
            activity.getFeedbackNavigator().showLeaveFeedbackDialog();
        }
    }

    @Override
    public void openDebugPanel() {
        if (activity != null) {
            activity.startActivity(DebugPanelActivity.Companion.createIntent(activity));
        }
    }
}
