/*
 * Turns onboarding screen views and taps into analytics events and passes each one to the injected
 * Analytics through trackUserAction. Numbers are turned into strings with String.valueOf before
 * they go into an event. Events that carry no data use shared singleton instances. The weight,
 * height and target-weight fields each use one key for both the select event sent on tap and the
 * save event sent with the entered value.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.onboarding.OnbGoalNextTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbGoalSelectTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbGoalViewEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbLevelNextTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbLevelSelectTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbLevelViewEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbParamsNextTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbParamsSaveTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbParamsSelectTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbParamsViewEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbTargetNextTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbTargetSelectTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbTargetViewEvent;

import java.util.List;

public final class OnboardingAnalytics {

    private final Analytics analytics;

    /**
     * Fails fast if analytics is null, so every track method can call it without checking.
     */
    public OnboardingAnalytics(final Analytics analytics) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * String.valueOf on an int gives its decimal text, so level 3 is sent as "3".
     */
    public final void trackLevelSelected(final int levelId) {
        analytics.trackUserAction(new OnbLevelSelectTapEvent(String.valueOf(levelId)));
    }

    public final void trackLevelViewed() {
        analytics.trackUserAction(OnbLevelViewEvent.INSTANCE);
    }

    /**
     * String.valueOf on a double always includes a decimal point and switches to exponent form for
     * large or tiny values: 70 becomes "70.0" and 12345678.0 becomes "1.2345678E7".
     */
    public final void trackCurrentWeight(final double weight) {
        analytics.trackUserAction(new OnbParamsSaveTapEvent("current_weight", String.valueOf(weight)));
    }

    public final void trackCurrentWeightTapped() {
        analytics.trackUserAction(new OnbParamsSelectTapEvent("current_weight"));
    }

    /**
     * No conversion or rounding is done here, so the caller decides the unit and precision; 5.0
     * goes out as "5.0".
     */
    public final void trackTargetSelected(final double distanceKm) {
        analytics.trackUserAction(new OnbTargetSelectTapEvent(String.valueOf(distanceKm)));
    }

    public final void trackGoalSelected(final int goalId) {
        analytics.trackUserAction(new OnbGoalSelectTapEvent(String.valueOf(goalId)));
    }

    public final void trackGoalsViewed() {
        analytics.trackUserAction(OnbGoalViewEvent.INSTANCE);
    }

    public final void trackHeightEntered(final double height) {
        analytics.trackUserAction(new OnbParamsSaveTapEvent("height", String.valueOf(height)));
    }

    public final void trackHeightTapped() {
        analytics.trackUserAction(new OnbParamsSelectTapEvent("height"));
    }

    /**
     * The ternary mixes a String and an int, so its type is Object and String.valueOf(Object) is
     * chosen: a null levelId is sent as an empty string, while 4 is sent as "4".
     */
    public final void trackLevelNextTapped(final Integer levelId) {
        analytics.trackUserAction(new OnbLevelNextTapEvent(String.valueOf(
                (levelId == null) ? "" : levelId.intValue())));
    }

    public final void trackGoalsNextTapped(final List<Integer> goals) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(goals, "goals");
        // Joins with commas and no prefix or suffix; the -1 limit means no truncation, so the
        // "..." marker never appears, and the null transform uses each element's text. A list of
        // 1, 4 and 7 becomes "1,4,7", and an empty list becomes "".
        final String goalsJoined = kotlin.collections.CollectionsKt.joinToString(goals, ",", "", "", -1, "...", null);
        analytics.trackUserAction(new OnbGoalNextTapEvent(goalsJoined));
    }

    public final void trackParamsNextTapped() {
        analytics.trackUserAction(OnbParamsNextTapEvent.INSTANCE);
    }

    public final void trackParamsViewed() {
        analytics.trackUserAction(OnbParamsViewEvent.INSTANCE);
    }

    public final void trackTargetNextTapped() {
        analytics.trackUserAction(OnbTargetNextTapEvent.INSTANCE);
    }

    public final void trackTargetViewed() {
        analytics.trackUserAction(OnbTargetViewEvent.INSTANCE);
    }

    public final void trackTargetWeightEntered(final double targetWeight) {
        analytics.trackUserAction(new OnbParamsSaveTapEvent("target_weight", String.valueOf(targetWeight)));
    }

    /**
     * Pairs with trackTargetWeightEntered: the tap sends only the "target_weight" key, and the
     * save later sends the same key with the value.
     */
    public final void trackTargetWeightTapped() {
        analytics.trackUserAction(new OnbParamsSelectTapEvent("target_weight"));
    }
}
