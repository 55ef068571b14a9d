/*
 * Supplies the system wall time in milliseconds since the Unix epoch.
 */
package com.jalvivo.betterrunning.domain.clock;

public final class SystemClock implements Clock {
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
