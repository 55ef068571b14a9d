/*
 * One shared checked exception signals that the agreement has not been accepted.
 */
package com.jalvivo.betterrunning.domain.usecase.error;

public final class AgreementNotAcceptedException extends Exception {
    public static final AgreementNotAcceptedException INSTANCE = new AgreementNotAcceptedException();

    private AgreementNotAcceptedException() {
    }
}
