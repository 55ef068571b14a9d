/*
 * Immutable value object carrying one program id; its equality, hash code and text form all depend
 * only on that id.
 */
package com.jalvivo.betterrunning.progress.request;

public final class SingleProgramRequest {
    private final int programId;

    public SingleProgramRequest(int programId) {
        this.programId = programId;
    }

    public final int getProgramId() {
        return this.programId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleProgramRequest) {
                if (this.programId == ((SingleProgramRequest) obj).programId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The id itself is the hash code, which is consistent with equals: two requests for
        // program 7 are equal and both hash to 7.
        return this.programId;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SingleProgramRequest(programId=" + this.programId + ")";
    }
}
