/*
 * Declares reads and writes for an enabled flag and a long timestamp.
 */
package com.jalvivo.betterrunning.domain.storage;

public interface PreferenceStore {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setTimestamp(long timestamp);

    long getTimestamp();
}
