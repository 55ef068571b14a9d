/*
 * Holds one program tag's id and priority, read by Gson, with value equality over both ints.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

public final class ProgramTagModel {

    @SerializedName("id")
    private int id;

    @SerializedName("priority")
    private int priority;

    public final int getId() {
        return id;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "ProgramTagModel(id=" + this.id + ", priority=" + this.priority + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 3 and priority 1 give 3*31 + 1 = 94. id 0 with priority 94 gives the same
        // hash, and equals still tells the two apart.
        return this.id * 31 + this.priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ProgramTagModel) {
                ProgramTagModel that = (ProgramTagModel)other;
                if (this.id == that.id && this.priority == that.priority) {
                    return true;
                }
            }

            return false;
        }
    }
}
