/*
 * Immutable wrapper around one state value of any type, with value equality: two holders are equal
 * when their states are equal or both null.
 */
package com.jalvivo.betterrunning.ui.base.state;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateHolder <T> {
    private final T initialState;

    public InitialStateHolder(T initialState) {
        this.initialState = initialState;
    }

    public final T getInitialState() {
        return this.initialState;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InitialStateHolder) {
                InitialStateHolder other = (InitialStateHolder)o;
                if (Intrinsics.areEqual(this.initialState, other.initialState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null state hashes to 0, which keeps hashCode consistent with equals, where two holders
        // of null are equal.
        return this.initialState != null ? this.initialState.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InitialStateHolder(initialState=" + this.initialState + ")";
    }
}
