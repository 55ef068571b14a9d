/*
 * Gives activities a FeedbackNavigator, which the activities component injects in onCreate right
 * after super.onCreate. FeedbackNavigatorInjector writes the same public field.
 */
package com.jalvivo.betterrunning.base.ui;

import android.os.Bundle;

import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigatingActivity extends BaseActivity {
    public FeedbackNavigator feedbackNavigator;

    /**
     * Reading this before injection, for example before onCreate has run, throws Kotlin's
     * uninitialized-property exception.
     */
    public final FeedbackNavigator getFeedbackNavigator() {
        FeedbackNavigator navigator = this.feedbackNavigator;
        if (navigator != null) {
            return navigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackNavigator");
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appComponent().activitiesComponent().inject(this);
    }
}
