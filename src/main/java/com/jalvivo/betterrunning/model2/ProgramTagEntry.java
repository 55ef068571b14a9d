/*
 * Immutable pair of a tag id and its priority, with value equality on both fields.
 */
package com.jalvivo.betterrunning.model2;

import org.jetbrains.annotations.Nullable;

public final class ProgramTagEntry {

    private final int id;

    private final int priority;

    public int getId() {
        return this.id;
    }

    public int getPriority() {
        return priority;
    }

    private ProgramTagEntry(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }

    /**
     * The only public constructor; the marker argument is ignored and both values are passed to
     * the private one.
     */
    public ProgramTagEntry(int id, int priority, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(id, priority);
    }


    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProgramTagEntry) {
                ProgramTagEntry entry = (ProgramTagEntry)other;
                if (this.id == entry.id && this.getPriority() == entry.getPriority()) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // For id 2 and priority 5 the hash is 2*31+5 = 67.
        return this.id * 31 + this.priority;
    }

    public String toString() {
        // The id prints in ProgramTagId form: id 7 with priority 2 gives
        // ProgramTagEntry(id=ProgramTagId(id=7), priority=2).
        return "ProgramTagEntry(id=" + ProgramTagId.toStringImpl(this.id) + ", priority=" + this.priority + ")";
    }

}
