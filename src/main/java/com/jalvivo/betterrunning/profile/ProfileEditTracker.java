package com.jalvivo.betterrunning.profile;

import java.util.List;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.events.settings.ProfileElementTapEvent;
import com.jalvivo.betterrunning.events.settings.ProfileParamsSaveTapEvent;
import com.jalvivo.betterrunning.events.settings.ProfileScreenViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports profile edits to analytics: each trackXSaved method sends a save tap with the field key
 * and its value as text, each trackXTapped method an element tap with the same key.
 */
public final class ProfileEditTracker {

    public ProfileEditTracker(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    private final Analytics analytics;

    /**
     * The key here is "current_weight"; keys must stay in step with the matching tap method so
     * saves and taps for one field share a name.
     */
    public final void trackCurrentWeightSaved(double weight) {
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("current_weight", String.valueOf(weight)));
    }

    public final void trackCurrentWeightTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("current_weight"));
    }

    public final void trackTargetSaved(double value) {
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("target", String.valueOf(value)));
    }

    public final void trackTargetTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("target"));
    }

    /**
     * Goals are sent as one string joined from their integer ids, so an empty list yields an empty
     * value rather than no event.
     */
    public final void trackGoalsSaved(List<Integer> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Goals are reported as a comma separated list of their ids
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("goal", kotlin.collections.CollectionsKt.joinToString(value, ", ", "", "", -1, "...", new kotlin.jvm.functions.Function1<Integer, String>() {
            @Override
            public String invoke(Integer it) {
                return String.valueOf(it.intValue());
            }
        })));
    }

    public final void trackGoalsTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("goal"));
    }

    public final void trackHeightSaved(double value) {
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("height", String.valueOf(value)));
    }

    public final void trackHeightTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("height"));
    }

    /**
     * A null level is sent as the text "null", since String.valueOf on a null Integer gives that
     * string.
     */
    public final void trackLevelSaved(Integer value) {
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("level", String.valueOf(value)));
    }

    public final void trackLevelTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("level"));
    }

    /**
     * Only records a profile screen view; it changes no stored data.
     */
    public final void trackScreenViewed() {
        analytics.trackUserAction(ProfileScreenViewEvent.instance);
    }

    public final void trackTargetWeightSaved(double value) {
        analytics.trackUserAction(new ProfileParamsSaveTapEvent("target_weight", String.valueOf(value)));
    }

    public final void trackTargetWeightTapped() {
        analytics.trackUserAction(new ProfileElementTapEvent("target_weight"));
    }
}
