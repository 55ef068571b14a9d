/*
 * Holds one FeedbackStatus row: a long id key, whether feedback was left, and a count of finished
 * workouts. All fields are immutable, with equality and hash over all three fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FeedbackStatus")
public final class FeedbackStatusEntity {
    @PrimaryKey
    private final long id;
    @ColumnInfo(name = "feedbackLeft")
    private final boolean feedbackLeft;
    /**
     * Stored under finishedWorkoutsCounter; the entity has no fields that change it.
     */
    @ColumnInfo(name = "finishedWorkoutsCounter")
    private final int finishedWorkoutsCounter;

    /**
     * Nothing changes these values after construction, so a new count or flag means storing a new
     * instance.
     */
    public FeedbackStatusEntity(long id, boolean feedbackLeft, int finishedWorkoutsCounter) {
        this.id = id;
        this.feedbackLeft = feedbackLeft;
        this.finishedWorkoutsCounter = finishedWorkoutsCounter;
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
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackStatusEntity) {
                FeedbackStatusEntity that = (FeedbackStatusEntity) other;
                // All three fields must match, so the same id with a different counter counts as a
                // different status.
                if (this.id != that.id || this.feedbackLeft != that.feedbackLeft || this.finishedWorkoutsCounter != that.finishedWorkoutsCounter) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: id 1, feedbackLeft true, counter 3 gives (1*31+1)*31+3 = 995.
        int result = Long.hashCode(this.id);
        int feedbackHash = this.feedbackLeft ? 1 : 0;

        return (result * 31 + feedbackHash) * 31 + this.finishedWorkoutsCounter;
    }

    public String toString() {
        return "FeedbackStatusEntity(id=" + this.id + ", feedbackLeft=" + this.feedbackLeft + ", finishedWorkoutsCounter=" + this.finishedWorkoutsCounter + ")";
    }
}
