/*
 * ErrorHandler implementation with no state, whose handler returns immediately without logging or
 * rethrowing.
 */
package com.jalvivo.betterrunning.logging;

import com.jalvivo.betterrunning.domain.errors.ErrorHandler;

public final class ErrorLogger implements ErrorHandler {

    public ErrorLogger() {
    }

    // Errors are ignored.
    @Override
    public void handleError(Throwable throwable) {
    }
}
