/*
 * The kinds of error the error panel can show: unknown or network.
 */
package com.jalvivo.betterrunning.presentation.base.error;

public enum ErrorType {
    UNKNOWN,
    NETWORK;
}
