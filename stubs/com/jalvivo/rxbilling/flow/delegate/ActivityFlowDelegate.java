// Stand-in for the billing wrapper's ActivityFlowDelegate (not served): starts nothing; answers unpaid.
package com.jalvivo.rxbilling.flow.delegate;

import android.app.Activity;

public final class ActivityFlowDelegate implements FlowDelegate {
    public ActivityFlowDelegate(Activity activity) {
    }
}
