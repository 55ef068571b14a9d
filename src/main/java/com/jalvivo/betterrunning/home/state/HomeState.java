/*
 * Holds the immutable state of the home screen. That state is the distance goal and its unit flag,
 * text-to-speech availability, today's workout result, a mapped error and an overall HomeStatus.
 * Every field except status may be null, and a null field means the value has not been set yet.
 * New states are made only by copying: copy builds a new instance from explicit values, and
 * copy$default chooses per field between the current value and an argument. equals and hashCode
 * compare all six fields, so two states with the same contents are equal.
 */
package com.jalvivo.betterrunning.home.state;

import com.jalvivo.betterrunning.presentation.base.error.ErrorType;
import com.jalvivo.betterrunning.workout.model.WorkoutState;
import com.jalvivo.betterrunning.distance.DistanceValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    private final DistanceValue targetDistance;
    /**
     * Boxed Boolean, so null means the value is unknown and is different from false.
     */
    private final Boolean imperialMode;
    private final Boolean textToSpeechAvailable;
    private final WorkoutState workoutForTodayResult;
    private final ErrorType error;
    private final HomeStatus status;

    public HomeState() {
        // Mask 63 has all six bits set, so every field gets its default: nulls and status INITIAL.
        this(null, null, null, null, null, null, 63, null);
    }

    public final ErrorType getError() {
        return this.error;
    }

    public final DistanceValue getTargetDistance() {
        return this.targetDistance;
    }

    public final Boolean getTextToSpeechAvailable() {
        return this.textToSpeechAvailable;
    }

    public final WorkoutState getWorkoutForTodayResult() {
        return this.workoutForTodayResult;
    }

    /**
     * Throws if status is null. The other five arguments may be null, and a null argument clears
     * that field.
     */
    public final HomeState copy(final DistanceValue targetDistance, final Boolean imperialMode, final Boolean textToSpeechAvailable, final WorkoutState workoutForTodayResult, final ErrorType error, final HomeStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        return new HomeState(targetDistance, imperialMode, textToSpeechAvailable, workoutForTodayResult, error, status);
    }

    // Each set bit in the mask keeps this state's current value for that argument.
    public static HomeState copy$default(HomeState homeState, DistanceValue targetDistance, Boolean imperialMode, Boolean textToSpeechAvailable, WorkoutState workoutForTodayResult, ErrorType error, HomeStatus status, int n, Object o) {
        return homeState.copy((n & 0x1) != 0 ? homeState.targetDistance : targetDistance, (n & 0x2) != 0 ? homeState.imperialMode : imperialMode, (n & 0x4) != 0 ? homeState.textToSpeechAvailable : textToSpeechAvailable, (n & 0x8) != 0 ? homeState.workoutForTodayResult : workoutForTodayResult, (n & 0x10) != 0 ? homeState.error : error, (n & 0x20) != 0 ? homeState.status : status);
    }

    /**
     * The status check rejects a null status. Every construction path ends here, so a HomeState
     * never holds a null status.
     */
    public HomeState(final DistanceValue targetDistance, final Boolean imperialMode, final Boolean textToSpeechAvailable, final WorkoutState workoutForTodayResult, final ErrorType error, final HomeStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.targetDistance = targetDistance;
        this.imperialMode = imperialMode;
        this.textToSpeechAvailable = textToSpeechAvailable;
        this.workoutForTodayResult = workoutForTodayResult;
        this.error = error;
        this.status = status;
    }

    // Each set bit in the mask replaces that argument with its default value.
    public HomeState(DistanceValue targetDistance, Boolean imperialMode, Boolean textToSpeechAvailable, WorkoutState workoutForTodayResult, ErrorType error, HomeStatus status, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // The default for status is INITIAL, and the default for every other field is null.
        this((n & 0x1) != 0 ? null : targetDistance, (n & 0x2) != 0 ? null : imperialMode, (n & 0x4) != 0 ? null : textToSpeechAvailable, (n & 0x8) != 0 ? null : workoutForTodayResult, (n & 0x10) != 0 ? null : error, (n & 0x20) != 0 ? HomeStatus.INITIAL : status);
    }


    public final Boolean getImperialMode() {
        return this.imperialMode;
    }

    public final HomeStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HomeState) {
                final HomeState homeState = (HomeState)o;
                // Fields are compared in declaration order with null-safe equality, so two null
                // fields count as equal.
                if (Intrinsics.areEqual(this.targetDistance, homeState.targetDistance) && Intrinsics.areEqual(this.imperialMode, homeState.imperialMode) && Intrinsics.areEqual(this.textToSpeechAvailable, homeState.textToSpeechAvailable) && Intrinsics.areEqual(this.workoutForTodayResult, homeState.workoutForTodayResult) && Intrinsics.areEqual(this.error, homeState.error) && Intrinsics.areEqual(this.status, homeState.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final DistanceValue targetDistance = this.targetDistance;
        int n = 0;
        int hashCode;
        if (targetDistance != null) {
            hashCode = targetDistance.hashCode();
        }
        else {
            hashCode = 0;
        }
        final Boolean imperialMode = this.imperialMode;
        int hashCode2;
        if (imperialMode != null) {
            hashCode2 = imperialMode.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Boolean textToSpeechAvailable = this.textToSpeechAvailable;
        int hashCode3;
        if (textToSpeechAvailable != null) {
            hashCode3 = textToSpeechAvailable.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final WorkoutState workoutForTodayResult = this.workoutForTodayResult;
        int hashCode4;
        if (workoutForTodayResult != null) {
            hashCode4 = workoutForTodayResult.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final ErrorType error = this.error;
        int hashCode5;
        if (error != null) {
            hashCode5 = error.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final HomeStatus status = this.status;
        if (status != null) {
            n = status.hashCode();
        }
        // Uses the usual 31-multiplier fold over the six fields, with 0 for a null field. For
        // example, a state with every field null except a status whose hash is h hashes to h.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + n;
    }

    @Override
    public String toString() {
        return "HomeState(targetDistance=" + this.targetDistance + ", imperialMode=" + this.imperialMode + ", textToSpeechAvailable=" + this.textToSpeechAvailable + ", workoutForTodayResult=" + this.workoutForTodayResult + ", error=" + this.error + ", status=" + this.status + ")";
    }
}
