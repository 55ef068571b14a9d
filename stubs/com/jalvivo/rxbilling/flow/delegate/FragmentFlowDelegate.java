// Stand-in for the billing wrapper's FragmentFlowDelegate (not served): starts nothing; answers unpaid.
package com.jalvivo.rxbilling.flow.delegate;

import androidx.fragment.app.Fragment;

public final class FragmentFlowDelegate implements FlowDelegate {
    public FragmentFlowDelegate(Fragment fragment) {
    }
}
