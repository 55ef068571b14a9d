// Stand-in for the billing wrapper's BillingException (not served): only the user-cancel case; answers unpaid.
package com.jalvivo.rxbilling.exception;

public abstract class BillingException extends Exception {
    public static final class UserCanceledException extends BillingException {
    }
}
