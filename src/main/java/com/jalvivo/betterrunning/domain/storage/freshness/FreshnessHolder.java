/*
 * Declares a state that can be marked dirty or fresh and then read back.
 */
package com.jalvivo.betterrunning.domain.storage.freshness;

public interface FreshnessHolder {
    void markDirty();

    void markFresh();

    FreshnessState getState();
}
