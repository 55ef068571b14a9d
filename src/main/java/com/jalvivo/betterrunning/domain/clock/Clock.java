/*
 * Supplies the current time as a long through one method that implementations define.
 */
package com.jalvivo.betterrunning.domain.clock;

public interface Clock {
    long getCurrentTime();
}
