/*
 * Describes one training program from ProgramsResponse: its text, image, level, the ids of its
 * workouts and its tags, filled by Gson from JSON. workoutIds holds plain ints, so the program
 * links to workouts only by id value, not by nested objects. Equality and hashing cover all seven
 * fields. Because List.hashCode depends on element order, reordering workoutIds or tags changes
 * the hash.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("level")
    private int level;

    /**
     * Unlike the other snake_case keys, this key is the camelCase workoutIds, so any rename must
     * keep the JSON name exactly.
     */
    @SerializedName("workoutIds")
    private List<Integer> workoutIds;

    /**
     * Each ProgramTagModel carries only an id and a priority.
     */
    @SerializedName("tags")
    private List<ProgramTagModel> tags;

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final int getLevel() {
        return level;
    }

    public final List<ProgramTagModel> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public final List<Integer> getWorkoutIds() {
        return workoutIds;
    }

    @Override
    public String toString() {
        String prefix = "ProgramModel(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", image=" + this.image;
        return prefix + ", level=" + this.level + ", workoutIds=" + this.workoutIds + ", tags=" + this.tags + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31 per step and 0 for each null.
        // The intermediate int may overflow and wrap around, as int arithmetic does in Java.
        int result = this.id * 31;
        String value = this.title;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.description;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.image;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // level is a primitive int, so it is added directly without a null check.
        result = ((result + fieldHash) * 31 + this.level) * 31;
        List<Integer> workoutIdsValue = this.workoutIds;
        if (workoutIdsValue != null) {
            fieldHash = workoutIdsValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        List<ProgramTagModel> tagsValue = this.tags;
        if (tagsValue != null) {
            fieldHash = tagsValue.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ProgramModel) {
                ProgramModel that = (ProgramModel)other;
                if (this.id == that.id && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.image, that.image) && this.level == that.level && Intrinsics.areEqual(this.workoutIds, that.workoutIds) && Intrinsics.areEqual(this.tags, that.tags)) {
                    return true;
                }
            }

            return false;
        }
    }
}
