// Stand-in for the billing wrapper's RxBilling client (not served): answers unpaid, no purchases unless a test registers one.
package com.jalvivo.rxbilling.client;

import android.content.Context;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.jalvivo.rxbilling.lifecycle.Connectable;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBilling implements Connectable {
    private static final Map<String, List<Purchase>> OWNED = new ConcurrentHashMap<>();

    public RxBilling(Context context) {
    }

    /** For tests only (no app code calls it): the store reports this purchase as owned. */
    public static void registerTestPurchase(String skuType, Purchase purchase) {
        owned(skuType).add(purchase);
    }

    /** For tests only: forget every purchase registered by registerTestPurchase. */
    public static void clearTestPurchases() {
        OWNED.clear();
    }

    public Single<List<Purchase>> getPurchases(String skuType) {
        return Single.fromCallable(() -> new ArrayList<>(owned(skuType)));
    }

    public Completable consumeProduct(ConsumeParams params) {
        return Completable.fromAction(() -> {
            for (List<Purchase> list : OWNED.values()) {
                list.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            }
        });
    }

    private static List<Purchase> owned(String skuType) {
        return OWNED.computeIfAbsent(skuType, type -> new CopyOnWriteArrayList<>());
    }
}
