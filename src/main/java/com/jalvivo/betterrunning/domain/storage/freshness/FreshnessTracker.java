/*
 * Keeps a freshness state in one mutable field that markDirty and markFresh overwrite and getState
 * returns.
 */
package com.jalvivo.betterrunning.domain.storage.freshness;

public final class FreshnessTracker implements FreshnessHolder {
    private FreshnessState state;

    /**
     * Stores the given state unchecked; a null stays until a mark method runs.
     */
    public FreshnessTracker(FreshnessState state) {
        this.state = state;
    }

    // Starts out dirty by default
    public FreshnessTracker() {
        this(FreshnessState.DIRTY);
    }

    @Override
    public void markDirty() {
        this.state = FreshnessState.DIRTY;
    }

    @Override
    public void markFresh() {
        this.state = FreshnessState.FRESH;
    }

    @Override
    public FreshnessState getState() {
        return state;
    }
}
