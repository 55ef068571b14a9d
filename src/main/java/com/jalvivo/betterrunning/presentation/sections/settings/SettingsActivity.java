/*
 * Builds the settings screen and wires each row to the presenter, which forwards to the injected
 * SettingsNavigator. onCreate injects dependencies, hands this activity to the navigator and the
 * feedback navigator, attaches the navigator to the presenter, and then sets the listeners. Every
 * row listener first sends a SettingsElementTapEvent with the row's key and then asks the
 * presenter to act. onDestroy releases the activity from both navigators.
 */
package com.jalvivo.betterrunning.presentation.sections.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;
import com.jalvivo.betterrunning.events.settings.SettingsElementTapEvent;

/**
 * Settings screen: subscription management, terms, privacy policy and billing terms pages, leave
 * feedback, and the app info row that opens the debug panel. Each row sends its tap event and goes
 * through the presenter to the navigator.
 */
public final class SettingsActivity extends NavigatingActivity {
    /**
     * Set by the activities component in onCreate and null before that.
     */
    public SettingsNavigator navigator;
    public SettingsPresenter presenter;
    public Analytics analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Injection sets navigator and presenter; both are attached before any row can be tapped.
        appComponent().activitiesComponent().inject(this);
        navigator.inject(this);
        // attach replaces whatever navigator the presenter was built with by this injected one.
        presenter.attach(navigator);
        // The feedback row ends in SettingsNavigatorImpl calling this activity's feedback
        // navigator, so that navigator needs the activity here as well.
        getFeedbackNavigator().inject(this);

        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow goes through the presenter like the rows do, ending in this
                // activity's onBackPressed.
                presenter.goBack();
            }
        });
        findViewById(R.id.btnSubscriptionManagement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is tracked before navigating, so it is recorded even when no navigator
                // is attached and nothing opens.
                analytics.trackUserAction(new SettingsElementTapEvent("subscription"));
                presenter.openSubscriptionManagement();
            }
        });
        findViewById(ViewIds.btnTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackUserAction(new SettingsElementTapEvent("terms"));
                presenter.openTerms();
            }
        });
        findViewById(ViewIds.btnPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackUserAction(new SettingsElementTapEvent("privacy_policy"));
                presenter.openPrivacyPolicy();
            }
        });
        findViewById(ViewIds.btnBillingTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackUserAction(new SettingsElementTapEvent("billing_terms"));
                presenter.openBillingTerms();
            }
        });
        findViewById(ViewIds.btnFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackUserAction(new SettingsElementTapEvent("feedback"));
                presenter.leaveFeedback();
            }
        });
        TextView appInfo = findViewById(ViewIds.tvAppInfo);
        // The row text is the app info format string filled with two fixed arguments in order;
        // tapping the row opens the debug panel.
        appInfo.setText(String.format(getString(R.string.debug_panel_app_info), "1.0.12", "34"));
        appInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackUserAction(new SettingsElementTapEvent("app_info"));
                presenter.openDebugPanel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the navigators before super.onDestroy so they do not keep this activity.
        navigator.inject(null);
        getFeedbackNavigator().inject(null);
        super.onDestroy();
    }
}
