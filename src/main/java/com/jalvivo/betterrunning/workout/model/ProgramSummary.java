/*
 * Immutable summary of one training program together with its workout items and a count of
 * finished workouts. Every field, including those without a getter, takes part in equality,
 * hashing and text, so two summaries differing only in level or image are not equal.
 */
package com.jalvivo.betterrunning.workout.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSummary {

    private final int id;
    private final String title;
    private final String description;
    private final int level;
    private final int position;
    private final int finishedWorkoutsCount;
    private final String image;
    /**
     * Stored as passed in, so the summary shares this list with its creator and its equality
     * follows that list's contents.
     */
    private final List<WorkoutItem> workouts;

    public ProgramSummary(final int id, final String title, final String description,
                          final int level, final int position,
                          final int finishedWorkoutsCount, final String image,
                          final List<WorkoutItem> workouts) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.level = level;
        this.position = position;
        this.finishedWorkoutsCount = finishedWorkoutsCount;
        this.image = image;
        this.workouts = workouts;
    }

    public final int getFinishedWorkoutsCount() {
        return finishedWorkoutsCount;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final List<WorkoutItem> getWorkouts() {
        return workouts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramSummary)) {
            return false;
        }
        ProgramSummary other = (ProgramSummary) o;
        // Text, image and list fields are compared with Intrinsics.areEqual, so null matches null
        // and a null never matches a non-null value.
        return id == other.id && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description)
                && level == other.level && position == other.position
                && finishedWorkoutsCount == other.finishedWorkoutsCount && Intrinsics.areEqual(image, other.image)
                && Intrinsics.areEqual(workouts, other.workouts);
    }

    @Override
    public int hashCode() {
        // Each field in declaration order is folded in as result * 31 + hash, with null references
        // contributing 0 and ints adding themselves; the int arithmetic may wrap on overflow,
        // which still gives a consistent hash.
        int result = id;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + level;
        result = result * 31 + position;
        result = result * 31 + finishedWorkoutsCount;
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + (workouts != null ? workouts.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled Program rather than with the class name.
        return "Program(id=" + id + ", title=" + title + ", description=" + description + ", level=" + level
                + ", position=" + position + ", finishedWorkoutsCount=" + finishedWorkoutsCount + ", image=" + image
                + ", workouts=" + workouts + ")";
    }
}
