/*
 * Carries a program name, a workout id and name, and a source-screen code as one value. It
 * implements Parcelable so it can be sent in a Bundle or Intent; writeToParcel and the nested
 * creator handle the four fields in one fixed order.
 */
package com.jalvivo.betterrunning.session;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionInfo implements Parcelable {

    /**
     * Parcelable requires this static CREATOR field, which the framework finds by name when
     * reading an instance back.
     */
    public static final Parcelable.Creator CREATOR = new TrainingSessionInfoCreator();
    private final String programName;
    private final int workoutId;
    private final String workoutName;
    private final int workoutSourceScreen;

    /**
     * Both strings are null-checked, so a parcel whose readString returns null makes
     * createFromParcel throw here.
     */
    public TrainingSessionInfo(String programName, int workoutId, String workoutName, int workoutSourceScreen) {
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        Intrinsics.checkParameterIsNotNull(workoutName, "workoutName");
        this.programName = programName;
        this.workoutId = workoutId;
        this.workoutName = workoutName;
        this.workoutSourceScreen = workoutSourceScreen;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final int getWorkoutId() {
        return this.workoutId;
    }

    public final String getWorkoutName() {
        return this.workoutName;
    }

    public final int getWorkoutSourceScreen() {
        return this.workoutSourceScreen;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean same;
        // Equal for the same reference, or for another TrainingSessionInfo with all four fields
        // equal.
        if (this != other) {
            compare:
            {
                if (other instanceof TrainingSessionInfo) {
                    TrainingSessionInfo info = (TrainingSessionInfo) other;
                    if (Intrinsics.areEqual(this.programName, info.programName) && this.workoutId == info.workoutId && Intrinsics.areEqual(this.workoutName, info.workoutName) && this.workoutSourceScreen == info.workoutSourceScreen) {
                        break compare;
                    }
                }

                same = false;
                return same;
            }
        }

        same = true;
        return same;
    }

    @Override
    public int hashCode() {
        String name = this.programName;
        // Mixes fields in declaration order with multiplier 31: ((program*31 + id)*31 +
        // workoutName)*31 + screen.
        int result = ((name != null ? name.hashCode() : 0) * 31 + this.workoutId) * 31;
        name = this.workoutName;
        return (result + (name != null ? name.hashCode() : 0)) * 31 + this.workoutSourceScreen;
    }

    @Override
    public String toString() {
        return "TrainingSessionInfo(programName=" + this.programName + ", workoutId=" + this.workoutId + ", workoutName=" + this.workoutName + ", workoutSourceScreen=" + this.workoutSourceScreen + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order string, int, string, int must match createFromParcel exactly, since a Parcel
        // stores values without field names.
        parcel.writeString(this.programName);
        parcel.writeInt(this.workoutId);
        parcel.writeString(this.workoutName);
        parcel.writeInt(this.workoutSourceScreen);
    }

    public static final class TrainingSessionInfoCreator implements Parcelable.Creator {
        public TrainingSessionInfoCreator() {
        }

        @Override
        public final TrainingSessionInfo createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String programName = in.readString();
            int workoutId = in.readInt();
            String workoutName = in.readString();
            // Java evaluates arguments left to right, so this last readInt runs after workoutName,
            // matching the write order.
            return new TrainingSessionInfo(programName, workoutId, workoutName, in.readInt());
        }

        @Override
        public TrainingSessionInfo[] newArray(int size) {
            return new TrainingSessionInfo[size];
        }
    }
}
