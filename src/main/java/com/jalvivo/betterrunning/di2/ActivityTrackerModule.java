/*
 * Binds ErrorHandler to ErrorLogger, constructing a new ErrorLogger on every
 * provideActivityTracker call.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.logging.ErrorLogger;
import com.jalvivo.betterrunning.domain.errors.ErrorHandler;

public final class ActivityTrackerModule {
    public final ErrorHandler provideActivityTracker() {
        return new ErrorLogger();
    }
}
