/*
 * Immutable value for one training program: its identity and display fields, its position, its
 * WorkoutEntry list and its tags. Equality, hashing and text form cover all eight fields. The two
 * lists are compared through List.equals, so two entries match only when their workouts and tags
 * match element by element and in order.
 */
package com.jalvivo.betterrunning.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgramEntry {
    private final int id;

    @NotNull
    private final String title;

    @Nullable
    private final String description;
    private final int level;
    private final int position;

    @Nullable
    private final String image;

    @NotNull
    private final List<WorkoutEntry> workouts;

    @NotNull
    private final List<ProgramTagEntry> tags;
    /**
     * title, workouts and tags must be non-null, and the check throws at construction otherwise;
     * description and image may be null. The lists are stored as passed, so later changes to them
     * show through this entry.
     */
    public ProgramEntry( int id, @NotNull String title, @Nullable String description, int level, int position, @Nullable String image, @NotNull List<WorkoutEntry> workouts, @NotNull List<ProgramTagEntry> tags) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(workouts,"workouts");
        Intrinsics.checkParameterIsNotNull(tags, "tags");

        this.id = id;
        this.title = title;
        this.description = description;
        this.level = level;
        this.position = position;
        this.image = image;
        this.workouts = workouts;
        this.tags = tags;
    }


    public final int getId() {
        return id;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    public final int getLevel() {
        return level;
    }

    public final int getPosition() {
        return position;
    }

    @Nullable
    public final String getImage() {
        return image;
    }

    @NotNull
    public final List<WorkoutEntry> getWorkouts() {
        return workouts;
    }

    @NotNull
    public final List<ProgramTagEntry> getTags() {
        return tags;
    }



    /**
     * The identity check comes first; a null other fails the instanceof test and gives false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProgramEntry) {
                ProgramEntry entry = (ProgramEntry)other;
                if (this.id == entry.id && Intrinsics.areEqual(this.title, entry.title) && Intrinsics.areEqual(this.description, entry.description) && this.level == entry.level && this.position == entry.position && Intrinsics.areEqual(this.image, entry.image) && Intrinsics.areEqual(this.workouts, entry.workouts) && Intrinsics.areEqual(this.tags, entry.tags)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * Standard 31-multiplier fold over the fields in declaration order, with null strings and
     * lists counting as 0. Lists hash through List.hashCode, so a large workouts list is walked on
     * every call.
     */
    public int hashCode() {
        int result = this.id;
        result=result*31;
        String text = this.title;
        int tagsHash = 0;
        result+= text != null ? text.hashCode() : 0;
        result=result*31;
        text = this.description;
        result+= text != null ? text.hashCode() : 0;
        result=result*31;
        result+= this.level;
        result= result*31;
        result+= this.position;
        result= result*31;
        text = this.image;
        result+= text != null ? text.hashCode() : 0;
        result=result*31;
        List<WorkoutEntry> workoutList = this.workouts;
        result+= workoutList != null ? workoutList.hashCode() : 0;
        result=result*31;
        if (this.tags != null) {
            tagsHash = this.tags.hashCode();
        }

        // tags contributes last, without a further multiply.
        return result + tagsHash;
    }


    /**
     * Lists print through their own toString, so every WorkoutEntry appears in full.
     */
    public String toString() {
        return "ProgramEntry(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", level=" + this.level + ", position=" + this.position + ", image=" + this.image + ", workouts=" + this.workouts + ", tags=" + this.tags + ")";
    }
}
