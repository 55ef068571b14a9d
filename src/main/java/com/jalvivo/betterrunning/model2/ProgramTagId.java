/*
 * Instance methods delegate to static helpers that take the raw int. Code that holds only the int
 * therefore gets the same equality, hash and text form as a boxed value, and box creates the
 * wrapper when an object is needed.
 */
package com.jalvivo.betterrunning.model2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Boxed form of a program tag id; the static helpers work on the raw int value.
public  final  class ProgramTagId {
    private final int id;
    private ProgramTagId(int id){
        this.id=id;
    }
    public  final  int getId(){
        return this.id;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProgramTagId) {
                ProgramTagId tagId = (ProgramTagId)other;
                if (this.id == tagId.id) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.id);
    }

    @Override
    public String toString() {
        return toStringImpl(this.id);
    }

    /**
     * Identity on the int: the unboxed form is the raw id itself.
     */
    public static int constructorImpl(int id){
        return id;
    }

    /**
     * Compares a raw id with a boxed value; a plain Integer or null gives false.
     */
    public static boolean equalsImpl(int id, @Nullable Object other) {
        return other instanceof ProgramTagId && id == ((ProgramTagId) other).getId();
    }

    public static final boolean equalsImpl0(int p1, int p2) {
        return p1 == p2;
    }

    public static String toStringImpl(int id) {
        return "ProgramTagId(id=" + id + ")";
    }

    public static int hashCodeImpl(int id) {
        // Integer.hashCode returns the int itself, so the hash of tag 7 is 7.
        return Integer.hashCode(id);
    }
    @NotNull
    public static final ProgramTagId box(int id) {
        return new ProgramTagId(id);
    }
}
