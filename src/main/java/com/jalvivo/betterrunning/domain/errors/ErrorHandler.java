/*
 * Declares one callback that receives a Throwable for implementations to handle.
 */
package com.jalvivo.betterrunning.domain.errors;

public interface ErrorHandler {
    void handleError(Throwable throwable);
}
