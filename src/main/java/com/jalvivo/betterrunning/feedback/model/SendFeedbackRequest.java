/*
 * Wraps the single boolean that FeedbackStatusUseCase writes as the feedback-left flag. The static
 * *Impl methods work on the raw boolean, and the instance equals, hashCode and toString delegate
 * to them, so both forms behave the same.
 */
package com.jalvivo.betterrunning.feedback.model;

public final class SendFeedbackRequest {
    private final boolean feedbackLeft;

    private SendFeedbackRequest(boolean feedbackLeft) {
        this.feedbackLeft = feedbackLeft;
    }

    public static final SendFeedbackRequest boxImpl(boolean v) {
        return new SendFeedbackRequest(v);
    }

    /**
     * Returns its argument unchanged; a boolean needs no validation.
     */
    public static boolean constructorImpl(boolean feedbackLeft) {
        return feedbackLeft;
    }

    public static boolean equalsImpl(boolean z, Object obj) {
        return (obj instanceof SendFeedbackRequest) && z == ((SendFeedbackRequest) obj).getFeedbackLeft();
    }

    /**
     * true hashes to 1 and false to 0.
     */
    public static int hashCodeImpl(boolean z) {
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public static String toStringImpl(boolean z) {
        return "SendFeedbackRequest(feedbackLeft=" + z + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.feedbackLeft, other);
    }

    public final boolean getFeedbackLeft() {
        return this.feedbackLeft;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.feedbackLeft);
    }

    @Override
    public String toString() {
        return toStringImpl(this.feedbackLeft);
    }
}
