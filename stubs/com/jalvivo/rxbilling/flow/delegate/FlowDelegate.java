// Stand-in for the billing wrapper's flow delegate type (not served): a marker; answers unpaid.
package com.jalvivo.rxbilling.flow.delegate;

public interface FlowDelegate {
}
