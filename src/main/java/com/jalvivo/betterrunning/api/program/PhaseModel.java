/*
 * Describes one entry of the phases list in ProgramsResponse: an id, a title, a description and a
 * calorie value, all read by Gson. equals and hashCode cover all four fields.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * phaseCalories is read from the phase_calories key, and toString prints it under the label
     * caloriesPerMinute rather than the field name.
     */
    @SerializedName("phase_calories")
    private int phaseCalories;

    public final int getPhaseCalories() {
        return phaseCalories;
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        String prefix = "PhaseModel(id=" + this.id + ", title=" + this.title + ", description=" + this.description;
        return prefix + ", caloriesPerMinute=" + this.phaseCalories + ")";
    }

    @Override
    public int hashCode() {
        // Worked example: id 2 with title and description null gives 2*31 = 62, then 62*31 = 1922,
        // then 1922*31 + phaseCalories. With phaseCalories 5 this yields 59587.
        int result = this.id * 31;
        String value = this.title;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        int partial = (result + fieldHash) * 31;
        value = this.description;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        return (partial + fieldHash) * 31 + this.phaseCalories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PhaseModel) {
            PhaseModel that = (PhaseModel)other;
            return this.id == that.id && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && this.phaseCalories == that.phaseCalories;
        } else {
            return false;
        }
    }
}
