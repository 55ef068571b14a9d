// Stand-in for the billing wrapper's connectable client type (not served): a marker; answers unpaid.
package com.jalvivo.rxbilling.lifecycle;

public interface Connectable {
}
