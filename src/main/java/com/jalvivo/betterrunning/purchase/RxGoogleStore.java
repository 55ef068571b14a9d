/*
 * Reads and consumes purchases through the RxBilling client. getPurchases fetches subscriptions,
 * then in-app purchases, maps each batch to entities tagged with its type, and merges them with
 * subscriptions first. consumeProducts consumes every in-app purchase by its token. Both deliver
 * their results on the io scheduler.
 */
package com.jalvivo.betterrunning.purchase;

import com.android.billingclient.api.ConsumeParams;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;

import java.util.List;

import io.reactivex.Single;

public final class RxGoogleStore implements GoogleStore {

    private final com.jalvivo.rxbilling.client.RxBilling billing;

    private final PurchaseMapper mapper;

    public RxGoogleStore(com.jalvivo.rxbilling.client.RxBilling rxBilling, PurchaseMapper mapper) {
        this.billing = rxBilling;
        this.mapper = mapper;
    }

    @Override
    public Single<List<PurchaseEntity>> getPurchases() {
        // The in-app request starts only after the subscription request succeeds; an error from
        // either one fails the whole Single, which is logged and then passed on.
        return billing
            .getPurchases("subs")
            .map(it -> mapper.toEntities(it, "subs"))
            .flatMap(purchases ->
                billing
                    .getPurchases("inapp")
                    .map(it -> mapper.toEntities(it, "inapp"))
                    .map(new PurchaseMerger(purchases))
            )
            .doOnSuccess(PurchaseLogger.INSTANCE)
            .doOnError(ErrorLogger.INSTANCE)
            .observeOn(Schedulers.io());
    }

    @Override
    public io.reactivex.Completable consumeProducts() {
        // An empty in-app list completes at once; flatMapCompletable starts every consume without
        // waiting for the others, and the first failure ends the Completable.
        return billing
            .getPurchases("inapp")
            .flatMapPublisher(PurchaseItemsFlattener.INSTANCE)
            .flatMapCompletable(it -> {
                // The consume request carries only the value taken from the purchase by it.getPurchaseToken().
                final ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(it.getPurchaseToken());
                final ConsumeParams build = builder.build();
                return billing.consumeProduct(build);
            })
            .observeOn(Schedulers.io());
    }
}
