/*
 * Closed set of two outcomes, each a single shared instance, so callers can compare by identity or
 * type: ShowFeedback or ShouldSkip.
 */
package com.jalvivo.betterrunning.feedback.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackAction {

    public static final class ShouldSkip extends FeedbackAction {
        public static final ShouldSkip INSTANCE = new ShouldSkip();

        private ShouldSkip() {
            super(null);
        }
    }

    public static final class ShowFeedback extends FeedbackAction {
        public static final ShowFeedback INSTANCE = new ShowFeedback();

        private ShowFeedback() {
            super(null);
        }
    }

    private FeedbackAction() {
    }

    /**
     * The marker argument is ignored; this constructor lets the nested subclasses reach the
     * private one.
     */
    public FeedbackAction(DefaultConstructorMarker marker) {
        this();
    }
}
