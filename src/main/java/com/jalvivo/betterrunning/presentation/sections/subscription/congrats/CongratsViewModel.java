/*
 * When a source is selected, this view model first records the matching analytics event and then
 * tells the coordinator the screen is done. It has no other state; both collaborators are required
 * and checked for null when it is built.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;

import kotlin.jvm.internal.Intrinsics;

public final class CongratsViewModel extends ViewModel {
    private final CongratsAnalyticsTracker analytics;
    private final CongratsCoordinator coordinator;

    public CongratsViewModel(CongratsAnalyticsTracker analytics, CongratsCoordinator congratsCoordinator) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(congratsCoordinator, "congratsCoordinator");
        this.analytics = analytics;
        this.coordinator = congratsCoordinator;
    }

    /**
     * The view exposes this so it can attach its navigator before onSourceSelected is called.
     * Otherwise onDone has no navigator to reach.
     */
    public final CongratsCoordinator getCoordinator() {
        return coordinator;
    }

    public final void onSourceSelected(SubscriptionSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Tracking runs before onDone, so the event is recorded even though onDone may finish the
        // activity.
        analytics.trackSubscriptionSource(source);
        coordinator.onDone();
    }

}
