/*
 * Immutable value for one feedback record: its id, whether feedback was left, and how many
 * workouts were finished. Use cases derive updated records through copy$default. equals and
 * hashCode compare all three fields, so two records with the same values are interchangeable.
 */
package com.jalvivo.betterrunning.feedback.model;

public final class FeedbackStatus {
    private final boolean feedbackLeft;
    private final int finishedWorkoutsCounter;
    private final long id;

    public FeedbackStatus(long id, boolean feedbackLeft, int finishedWorkoutsCounter) {
        this.id = id;
        this.feedbackLeft = feedbackLeft;
        this.finishedWorkoutsCounter = finishedWorkoutsCounter;
    }

    // Each set bit of mask keeps the corresponding field of the source status.
    public static FeedbackStatus copy$default(FeedbackStatus feedbackStatus, long id, boolean feedbackLeft, int finishedWorkoutsCounter, int mask, Object obj) {
        // Example: with status (7, false, 2), mask 3 and a passed counter of 3, id 7 and false are
        // kept from the status, giving (7, false, 3); the trailing Object is never read.
        if ((mask & 1) != 0) {
            id = feedbackStatus.id;
        }
        if ((mask & 2) != 0) {
            feedbackLeft = feedbackStatus.feedbackLeft;
        }
        if ((mask & 4) != 0) {
            finishedWorkoutsCounter = feedbackStatus.finishedWorkoutsCounter;
        }
        return feedbackStatus.copy(id, feedbackLeft, finishedWorkoutsCounter);
    }

    public final FeedbackStatus copy(long id, boolean feedbackLeft, int finishedWorkoutsCounter) {
        return new FeedbackStatus(id, feedbackLeft, finishedWorkoutsCounter);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, null or another type returns false, and
        // otherwise all three fields must match.
        if (this != obj) {
            if (obj instanceof FeedbackStatus) {
                FeedbackStatus feedbackStatus = (FeedbackStatus) obj;
                if (!(this.id == feedbackStatus.id && this.feedbackLeft == feedbackStatus.feedbackLeft && this.finishedWorkoutsCounter == feedbackStatus.finishedWorkoutsCounter)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean getFeedbackLeft() {
        return this.feedbackLeft;
    }

    public final int getFinishedWorkoutsCounter() {
        return this.finishedWorkoutsCounter;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: for id 1, feedbackLeft true and counter 2, the
        // result is ((1*31)+1)*31+2 = 994.
        int result = Long.valueOf(this.id).hashCode() * 31;
        int feedbackLeftHash = this.feedbackLeft ? 1 : 0;
        return ((result + feedbackLeftHash) * 31) + Integer.valueOf(this.finishedWorkoutsCounter).hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackStatus(id=" + this.id + ", feedbackLeft=" + this.feedbackLeft + ", finishedWorkoutsCounter=" + this.finishedWorkoutsCounter + ")";
    }
}
