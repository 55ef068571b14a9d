/*
 * Lists the two states a freshness holder can report: fresh or dirty.
 */
package com.jalvivo.betterrunning.domain.storage.freshness;

public enum FreshnessState {
    FRESH,
    DIRTY
}
