/*
 * Immutable phase of a workout: identity, position in the workout, text, PhaseType, duration and
 * calorie rate. PhaseMapperImpl builds it from a join row and derives the type from the position.
 * Equality, hashing and text form cover all seven fields, and type is compared by identity because
 * PhaseType has no equals.
 */
package com.jalvivo.betterrunning.model2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RunningPhase {
    private final int id;
    private final int position;

    @NotNull
    private final String title;

    @NotNull
    private final String description;

    @NotNull
    private final PhaseType type;
    private final int duration;
    private final int caloriesPerMinute;

    /**
     * title, description and type are checked non-null and throw here if missing, which is why
     * PhaseMapperImpl replaces a null description.
     */
    public RunningPhase(int id, int position, @NotNull String title, @NotNull String description, @NotNull PhaseType type, int duration, int caloriesPerMinute) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description,  "description");
        Intrinsics.checkParameterIsNotNull(type, "type");

        this.id = id;
        this.position = position;
        this.title = title;
        this.description = description;
        this.type = type;
        this.duration = duration;
        this.caloriesPerMinute = caloriesPerMinute;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final PhaseType getType() {
        return this.type;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getCaloriesPerMinute() {
        return this.caloriesPerMinute;
    }

    /**
     * type goes through areEqual, which falls back to PhaseType's identity equality, so two phases
     * are equal only if they share the same singleton kind.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RunningPhase) {
                RunningPhase phase = (RunningPhase)other;
                if (this.id == phase.id && this.position == phase.position && Intrinsics.areEqual(this.title, phase.title) && Intrinsics.areEqual(this.description, phase.description) && Intrinsics.areEqual(this.type, phase.type) && this.duration == phase.duration && this.caloriesPerMinute == phase.caloriesPerMinute) {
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
     * 31-multiplier fold in field order. The type contributes its identity hash, so a phase's hash
     * can differ between runs of the program while equality stays the same.
     */
    public int hashCode() {
        int result = this.id;
        result=result*31;
        result=result+this.position;
        result=result*31;
        String text = this.title;
        int typeHash = 0;
        result=result+(text != null ? text.hashCode() : 0);
        result=result*31;
        text = this.description;
        result=result+(text != null ? text.hashCode() : 0);
        result=result*31;
        PhaseType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        result= result +typeHash;
        result=result*31;
        result=result+ this.duration;
        result=result*31;
        result=result+ this.caloriesPerMinute;
        return result;
    }

    /**
     * type prints as the default Object text of class name and hash, since PhaseType has no
     * toString.
     */
    public String toString() {
        return "RunningPhase(id=" + this.id + ", position=" + this.position+ ", title=" + this.title + ", description=" + this.description + ", type=" + this.type + ", duration=" + this.duration + ", caloriesPerMinute=" + this.caloriesPerMinute + ")";
    }
}
