/*
 * Immutable value that carries the results of a finished workout between screens: program and
 * workout names, spent minutes, the calories text and a source-screen number. It travels as a
 * Parcelable in the completed screen's launch Intent, and CREATOR reads the fields back in the
 * same order writeToParcel writes them. equals, hashCode and toString cover all five fields.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCompletionData implements Parcelable {
    private final String programName;
    private final String workoutName;
    private final int spentTimeMinutes;
    private final String caloriesBurnt;
    /**
     * The coordinator uses this to choose the navigation target; a value of 2 selects the main
     * section destinations.
     */
    private final int workoutSourceScreen;

    public final String getCaloriesBurnt() {
        return this.caloriesBurnt;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final int getSpentTimeMinutes() {
        return this.spentTimeMinutes;
    }

    public final String getWorkoutName() {
        return this.workoutName;
    }

    public int describeContents() {
        return 0;
    }

    public final int getWorkoutSourceScreen() {
        return workoutSourceScreen;
    }

    /**
     * The write order string, string, int, string, int must match createFromParcel exactly;
     * reordering or adding a field on one side only would shift every later read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.programName);
        parcel.writeString(this.workoutName);
        parcel.writeInt(this.spentTimeMinutes);
        parcel.writeString(this.caloriesBurnt);
        parcel.writeInt(this.workoutSourceScreen);
    }

    /**
     * caloriesBurnt is preformatted text, not a number; the three strings are checked, and a null
     * one makes the constructor throw.
     */
    public WorkoutCompletionData(String programName, String workoutName, int spentTimeMinutes, String caloriesBurnt, int workoutSourceScreen) {
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        Intrinsics.checkParameterIsNotNull(workoutName, "workoutName");
        Intrinsics.checkParameterIsNotNull(caloriesBurnt, "caloriesBurnt");

        this.programName = programName;
        this.workoutName = workoutName;
        this.spentTimeMinutes = spentTimeMinutes;
        this.caloriesBurnt = caloriesBurnt;
        this.workoutSourceScreen = workoutSourceScreen;
    }

    public static final Creator CREATOR = (Creator)(new Creator() {
        public final WorkoutCompletionData createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads in writeToParcel order; because the constructor rejects null strings, a parcel
            // holding a null string fails here with an exception.
            return new WorkoutCompletionData(in.readString(), in.readString(), in.readInt(), in.readString(), in.readInt());
        }

        public final WorkoutCompletionData[] newArray(int size) {
            return new WorkoutCompletionData[size];
        }
    });

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WorkoutCompletionData) {
                WorkoutCompletionData other = (WorkoutCompletionData)object;
                if (Intrinsics.areEqual(this.programName, other.programName) && Intrinsics.areEqual(this.workoutName, other.workoutName) && this.spentTimeMinutes == other.spentTimeMinutes && Intrinsics.areEqual(this.caloriesBurnt, other.caloriesBurnt) && this.workoutSourceScreen == other.workoutSourceScreen) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields with multiplier 31 in declaration order, which works out to
     * ((((programName*31 + workoutName)*31 + spentTimeMinutes)*31 + caloriesBurnt)*31 +
     * workoutSourceScreen), using the string hashes for the names and 0 for a null string.
     */
    public int hashCode() {
        String value = this.programName;
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        value = this.workoutName;
        int result = ((hashCode + (value != null ? value.hashCode() : 0)) * 31 + this.spentTimeMinutes) * 31;
        value = this.caloriesBurnt;
        hashCode = (result + (value != null ? value.hashCode() : 0)) * 31 + this.workoutSourceScreen;
        return hashCode;
    }

    public String toString() {
        return "WorkoutCompletionData(programName=" + this.programName + ", workoutName=" + this.workoutName + ", spentTimeMinutes=" + this.spentTimeMinutes + ", caloriesBurnt=" + this.caloriesBurnt + ", workoutSourceScreen=" + workoutSourceScreen + ")";
    }

}
