/*
 * Turns feedback UI actions into analytics user actions for three places: the send-feedback
 * screen, the general feedback dialog and the rate-app form. Each tap builds a new select-tap
 * event carrying a label such as close, send, negative or positive. Each shown method passes a
 * shared view-event instance instead. Every method sends exactly one event through
 * trackUserAction.
 */
package com.jalvivo.betterrunning.ui.features.settings.feedback;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.events.settings.GeneralFeedbackSelectTapEvent;
import com.jalvivo.betterrunning.events.settings.GeneralFeedbackViewEvent;
import com.jalvivo.betterrunning.events.settings.RateAppSelectTapEvent;
import com.jalvivo.betterrunning.events.settings.RateAppViewEvent;
import com.jalvivo.betterrunning.events.settings.SendFeedbackSelectTapEvent;
import com.jalvivo.betterrunning.events.settings.SendFeedbackViewEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTracker {
    private final Analytics analytics;

    public FeedbackTracker(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Screen taps use SendFeedbackSelectTapEvent. FeedbackViewModel calls this before navigating
     * back, and it calls trackSend when the save completable is subscribed.
     */
    public final void trackCloseScreen() {
        this.analytics.trackUserAction(new SendFeedbackSelectTapEvent("close"));
    }

    public final void trackSend() {
        this.analytics.trackUserAction(new SendFeedbackSelectTapEvent("send"));
    }

    /**
     * Dialog taps use GeneralFeedbackSelectTapEvent with the labels close, negative or positive.
     */
    public final void trackCloseDialog() {
        this.analytics.trackUserAction(new GeneralFeedbackSelectTapEvent("close"));
    }

    public final void trackNegativeDialog() {
        this.analytics.trackUserAction(new GeneralFeedbackSelectTapEvent("negative"));
    }

    public final void trackPositiveDialog() {
        this.analytics.trackUserAction(new GeneralFeedbackSelectTapEvent("positive"));
    }

    public final void trackDialogShown() {
        // Sends the dialog's view event, not a tap event.
        this.analytics.trackUserAction(GeneralFeedbackViewEvent.instance);
    }

    /**
     * Form taps use RateAppSelectTapEvent, with the same three labels as the dialog.
     */
    public final void trackCloseForm() {
        this.analytics.trackUserAction(new RateAppSelectTapEvent("close"));
    }

    public final void trackNegativeForm() {
        this.analytics.trackUserAction(new RateAppSelectTapEvent("negative"));
    }

    public final void trackPositiveForm() {
        this.analytics.trackUserAction(new RateAppSelectTapEvent("positive"));
    }

    public final void trackFormShown() {
        this.analytics.trackUserAction(RateAppViewEvent.instance);
    }

    public final void trackFeedbackShown() {
        this.analytics.trackUserAction(SendFeedbackViewEvent.instance);
    }
}
