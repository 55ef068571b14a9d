/*
 * Holds a tag reference for a program: a tag id stored as tag_id and a priority, both marked for
 * indexing. It has no table annotation of its own; ProgramEntity holds a list of these. equals and
 * hashCode use both fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;

public final class ProgramTagEntity {
    @ColumnInfo(name = "tag_id", index = true)
    private final int id;
    @ColumnInfo(name = "priority", index = true)
    private final int priority;

    public ProgramTagEntity(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPriority() {
        return this.priority;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgramTagEntity) {
                ProgramTagEntity that = (ProgramTagEntity)other;
                if (this.id != that.id || this.priority != that.priority) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: id 3 and priority 2 give 3*31+2 = 95.
        int result = this.id;
        return result * 31 + this.priority;
    }

    public String toString() {
        return "ProgramTagEntity(id=" + this.id + ", priority=" + this.priority + ")";
    }
}
