/*
 * Contract for turning a caught throwable into an ErrorType for display.
 */
package com.jalvivo.betterrunning.presentation.base.error;

public interface ErrorTypeMapper {

    ErrorType mapToErrorType(Throwable throwable);
}
