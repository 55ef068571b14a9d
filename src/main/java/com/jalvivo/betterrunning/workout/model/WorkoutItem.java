/*
 * Immutable value describing one workout of a program, including its progress flags and a duration
 * given in both seconds and minutes. Equality and hashing span every field, so the same workout
 * with a different finished or locked flag counts as a different value.
 */
package com.jalvivo.betterrunning.workout.model;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItem {

    private final int id;
    private final int programId;
    private final String title;
    private final String description;
    /**
     * Demo flag and position have no getter but still take part in equality, hashing and text.
     */
    private final boolean demo;
    private final boolean finished;
    private final boolean locked;
    private final int position;
    private final String image;
    /**
     * Both durations are stored as given; nothing here keeps durationAsSeconds and
     * durationAsMinutes consistent with each other.
     */
    private final int durationAsSeconds;
    private final int durationAsMinutes;

    public WorkoutItem(final int id, final int programId, final String title,
                       final String description, final boolean demo,
                       final boolean finished, final boolean locked,
                       final int position, final String image,
                       final int durationAsSeconds, final int durationAsMinutes) {
        this.id = id;
        this.programId = programId;
        this.title = title;
        this.description = description;
        this.demo = demo;
        this.finished = finished;
        this.locked = locked;
        this.position = position;
        this.image = image;
        this.durationAsSeconds = durationAsSeconds;
        this.durationAsMinutes = durationAsMinutes;
    }

    public final String getDescription() {
        return description;
    }

    public final int getDurationAsMinutes() {
        return durationAsMinutes;
    }

    public final int getDurationAsSeconds() {
        return durationAsSeconds;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final int getProgramId() {
        return programId;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkoutItem)) {
            return false;
        }
        WorkoutItem other = (WorkoutItem) o;
        // Every field must match; text fields go through Intrinsics.areEqual so nulls compare
        // equal to each other.
        return id == other.id && programId == other.programId && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description) && demo == other.demo && finished == other.finished
                && locked == other.locked && position == other.position && Intrinsics.areEqual(image, other.image)
                && durationAsSeconds == other.durationAsSeconds && durationAsMinutes == other.durationAsMinutes;
    }

    @Override
    public int hashCode() {
        // Hash folds fields in declaration order as result * 31 + value, booleans counting 1 or 0
        // and null strings 0; flipping only finished from false to true changes the hash because
        // that term moves from 0 to 1 before being multiplied by 31 five more times.
        int result = id;
        result = result * 31 + programId;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (demo ? 1 : 0);
        result = result * 31 + (finished ? 1 : 0);
        result = result * 31 + (locked ? 1 : 0);
        result = result * 31 + position;
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + durationAsSeconds;
        result = result * 31 + durationAsMinutes;
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled Workout rather than with the class name.
        return "Workout(id=" + id + ", programId=" + programId + ", title=" + title + ", description=" + description
                + ", demo=" + demo + ", finished=" + finished + ", locked=" + locked + ", position=" + position
                + ", image=" + image + ", durationAsSeconds=" + durationAsSeconds + ", durationAsMinutes="
                + durationAsMinutes + ")";
    }
}
