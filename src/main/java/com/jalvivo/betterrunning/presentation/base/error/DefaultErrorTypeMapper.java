/*
 * Turns a caught throwable into an ErrorType for display: an UnknownHostException, or any subclass
 * of it, becomes NETWORK, and every other throwable becomes UNKNOWN.
 */
package com.jalvivo.betterrunning.presentation.base.error;

import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultErrorTypeMapper implements ErrorTypeMapper {

    @Override
    public ErrorType mapToErrorType(Throwable exception) {
        // A null argument throws at once, before any mapping.
        Intrinsics.checkParameterIsNotNull(exception, "exception");

        if (exception instanceof UnknownHostException) {
            return ErrorType.NETWORK;
        }
        return ErrorType.UNKNOWN;
    }
}
