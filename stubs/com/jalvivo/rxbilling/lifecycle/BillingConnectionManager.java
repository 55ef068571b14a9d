// Stand-in for the billing wrapper's BillingConnectionManager (not served): nothing to connect to; answers unpaid.
package com.jalvivo.rxbilling.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public final class BillingConnectionManager implements LifecycleObserver {
    public BillingConnectionManager(Connectable billing) {
    }
}
