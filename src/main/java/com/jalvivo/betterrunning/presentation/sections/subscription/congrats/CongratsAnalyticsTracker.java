/*
 * Turns the subscription source into a matching tap event and records it as a user action through
 * the injected Analytics. The tracker keeps no other state, so each call records exactly one event
 * or none.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.onboarding.GetStartedTapEvent;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;

import kotlin.jvm.internal.Intrinsics;

public final class CongratsAnalyticsTracker {
    private final Analytics analytics;

    public CongratsAnalyticsTracker(Analytics analytics) {
        // Throws at once if analytics is null, so every tracker holds a usable Analytics.
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackSubscriptionSource(SubscriptionSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // A null source throws at the check above. A source with no case in this switch records
        // nothing. CLOSED_WORKOUT and EXPIRED fall through to the same workout event.
        switch (source) {
            case ONBOARDING:
                analytics.trackUserAction(GetStartedTapEvent.INSTANCE);
                break;
            case SETTINGS:
                analytics.trackUserAction(com.jalvivo.betterrunning.events.settings.GetStartedTapEvent.instance);
                break;

            case CLOSED_WORKOUT:
            case EXPIRED:
                analytics.trackUserAction(com.jalvivo.betterrunning.analytics.workout.GetStartedTapEvent.instance);
                break;
        }
    }
}
