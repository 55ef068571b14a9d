package com.jalvivo.betterrunning.purchase;

import com.android.billingclient.api.e_2;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.domain.core.util.schedulers.AppSchedulers;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;

import java.util.List;

import k.b.z;

public final class RxGoogleStore implements GoogleStore {

    private final g.e.b.a.b billing;

    private final PurchaseMapper mapper;

    public RxGoogleStore(g.e.b.a.b rxBilling, PurchaseMapper mapper) {
        this.billing = rxBilling;
        this.mapper = mapper;
    }

    @Override
    public z<List<PurchaseEntity>> getPurchases() {
        // Loads subscriptions first, then in-app products, and returns both in one list with
        // subscriptions first.
        return billing
            .b("subs")
            .s(it -> mapper.toEntities(it, "subs"))
            .l(purchases ->
                billing
                    .b("inapp")
                    .s(it -> mapper.toEntities(it, "inapp"))
                    .s(new PurchaseMerger(purchases))
            )
            .i(PurchaseLogger.INSTANCE)
            .g(ErrorLogger.INSTANCE)
            .t(AppSchedulers.io());
    }

    @Override
    public k.b.b consumeProducts() {
        // Each in-app purchase is consumed one at a time; a failure on any item ends the
        // completable with that error.
        return billing
            .b("inapp")
            .o(PurchaseItemsFlattener.INSTANCE)
            .v(it -> {
                // The consume request carries only the value taken from the purchase by it.c().
                final e_2.a builder = e_2.c();
                builder.b(it.c());
                final e_2 build = builder.a();
                return billing.c(build);
            })
            .p(AppSchedulers.io());
    }
}
