// Stand-in for the billing wrapper's RxBillingFlow (not served): answers unpaid, every buy flow ends cancelled unless a test registers a result.
package com.jalvivo.rxbilling.flow;

import android.content.Context;
import android.content.Intent;
import com.android.billingclient.api.Purchase;
import com.jalvivo.rxbilling.exception.BillingException;
import com.jalvivo.rxbilling.flow.delegate.FlowDelegate;
import com.jalvivo.rxbilling.lifecycle.Connectable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxBillingFlow implements Connectable {
    private static volatile Purchase buyResult;

    public RxBillingFlow(Context context) {
    }

    /**
     * For tests only (no app code calls it): the next buy flow starts without error and the next
     * handleActivityResult gives this purchase; the test delivers onActivityResult itself.
     */
    public static void registerTestBuyResult(Purchase purchase) {
        buyResult = purchase;
    }

    /** Never starts a store screen; the outcome arrives later on the main thread, as from a real store. */
    public Completable buyItem(BuyItemRequest request, FlowDelegate delegate) {
        Completable result = buyResult != null
                ? Completable.complete()
                : Completable.error(new BillingException.UserCanceledException());
        return result.observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Purchase> handleActivityResult(Intent data) {
        Purchase purchase = buyResult;
        buyResult = null;
        Single<Purchase> result = purchase != null
                ? Single.just(purchase)
                : Single.<Purchase>error(new BillingException.UserCanceledException());
        return result.observeOn(AndroidSchedulers.mainThread());
    }
}
