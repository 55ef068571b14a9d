/*
 * Immutable workout within a program: ids, text, demo and payable flags, position, an optional
 * image and duration. WorkoutMapperImpl builds it field by field from a WorkoutEntity. equals,
 * hashCode and toString all cover the nine fields, so two entries with the same id but any other
 * difference are not equal.
 */
package com.jalvivo.betterrunning.model2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutEntry {

    private final int id;

    /**
     * The owning program; when the same workout belongs to two programs, the two entries differ by
     * this and by position.
     */
    private final int programId;

    @NotNull
    private final String title;
    private final boolean demo;

    @NotNull
    private final String description;

    /**
     * Index among the program's workout ids, which can skip numbers when an id had no usable
     * workout.
     */
    private final int position;
    private final boolean payable;
    @Nullable
    private final String image;
    private final int duration;

    /**
     * title and description are checked non-null; image is the only nullable text.
     */
    public WorkoutEntry(int id, int programId, @NotNull String title, boolean demo, @NotNull String description, int position, boolean payable, @Nullable String image, int duration) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");

        this.id = id;
        this.programId = programId;
        this.title = title;
        this.demo = demo;
        this.description = description;
        this.position = position;
        this.payable = payable;
        this.image = image;
        this.duration = duration;
    }

    public final int getId() {
        return this.id;
    }

    public final int getProgramId() {
        return this.programId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isDemo() {
        return this.demo;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isPayable() {
        return this.payable;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Fields are compared in declaration order, primitives by value and strings by areEqual, which
     * treats two nulls as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WorkoutEntry) {
                WorkoutEntry entry = (WorkoutEntry)other;
                if (this.id == entry.id && this.programId == entry.programId && Intrinsics.areEqual(this.title, entry.title) && this.demo == entry.demo && Intrinsics.areEqual(this.description, entry.description) && this.position == entry.position && this.payable == entry.payable && Intrinsics.areEqual(this.image, entry.image) && this.duration == entry.duration) {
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
     * 31-multiplier fold in field order; each boolean adds 1 for true and 0 for false, and a null
     * image adds 0.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31;
        result += this.programId;
        result *= 31;
        String text = this.title;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        int flag = this.demo ? 1 : 0;
        result += flag;
        result *= 31;
        text = this.description;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        result += this.position;
        result *= 31;
        flag = this.payable ? 1 : 0;
        result += flag;
        result *= 31;
        text = this.image;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        // duration is added last, without a further multiply.
        return result + this.duration;
    }

    public String toString() {
        return "WorkoutEntry(id=" + this.id + ", programId=" + this.programId + ", title=" + this.title + ", demo=" + this.demo + ", description=" + this.description + ", position=" + this.position + ", payable=" + this.payable + ", image=" + this.image + ", duration=" + this.duration + ")";
    }
}
