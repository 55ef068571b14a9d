/*
 * Describes one workout from ProgramsResponse: title, description, image, a duration, demo and
 * payable flags, and a list of WorkoutPhaseModel entries that each give a phase id and a duration.
 * Gson fills the fields from JSON and leaves the booleans false, the ints 0 and the references
 * null when keys are missing. Equality and hashing span all eight fields.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("demo")
    private boolean demo;

    /**
     * phases keeps the JSON order, and List.hashCode depends on that order, so the same phases in
     * another order hash differently.
     */
    @SerializedName("phases")
    private List<WorkoutPhaseModel> phases;

    @SerializedName("description")
    private String description;

    @SerializedName("payable")
    private boolean payable;

    @SerializedName("duration")
    private int duration;

    @SerializedName("image")
    private String image;

    public final boolean isDemo() {
        return demo;
    }

    public final String getDescription() {
        return description;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final boolean isPayable() {
        return payable;
    }

    public final List<WorkoutPhaseModel> getPhases() {
        return phases;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        String prefix = "WorkoutModel(id=" + this.id + ", title=" + this.title + ", demo=" + this.demo + ", phases=" + this.phases + ", description=" + this.description + ", payable=" + this.payable + ", duration=" + this.duration;
        return prefix + ", image=" + this.image + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        String value = this.title;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // a boolean contributes 1 when true and 0 when false
        result = (result + (this.demo ? 1 : 0)) * 31;

        List<WorkoutPhaseModel> phasesValue = this.phases;
        if (phasesValue != null) {
            fieldHash = phasesValue.hashCode();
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
        // payable adds 1 or 0 in the same way as demo. duration, being an int, is added after one
        // more factor of 31 with no null check.
        result = (result + (this.payable ? 1 : 0)) * 31 + this.duration;

        value = this.image;
        // fieldHash is reset to 0 before the null check here, so a null image adds 0, just as the
        // if/else branches do for the earlier fields.
        fieldHash = 0;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        // The final multiplication by 31 before adding image's hash puts image in the lowest
        // position, like the last field of the other models.
        return result * 31 + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WorkoutModel) {
                WorkoutModel that = (WorkoutModel)other;
                if (this.id == that.id && Intrinsics.areEqual(this.title, that.title) && this.demo == that.demo && Intrinsics.areEqual(this.phases, that.phases) && Intrinsics.areEqual(this.description, that.description) && this.payable == that.payable && this.duration == that.duration && Intrinsics.areEqual(this.image, that.image)) {
                    return true;
                }
            }

            return false;
        }
    }
}
