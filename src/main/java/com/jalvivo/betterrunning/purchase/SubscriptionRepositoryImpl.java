/*
 * Keeps a local record of the subscription purchase in step with the Google store and the backend,
 * and answers subscription-state queries. A fetch reads Google's purchases and falls back to the
 * local store on error. It then reconciles them with the local list and saves the first result,
 * marking the FreshnessHolder dirty at the start and fresh on a Google success.
 * getSubscriptionState reuses the local list while it is fresh. syncSubscription sends an active,
 * unsynced first purchase to the backend, and consumePurchases consumes in-app products before
 * syncing.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessState;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;
import com.jalvivo.betterrunning.purchase.model.Purchase;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class SubscriptionRepositoryImpl implements SubscriptionRepository {

    /**
     * The fetch-and-reconcile pipeline. syncSubscription always goes through it, and
     * getSubscriptionState uses it when the state is not FRESH.
     */
    private final Single<List<PurchaseEntity>> fetchPurchasesSingle;

    private final PurchaseSender restStore;

    private final LocalStore localStore;

    private final GoogleStore googleStore;

    /**
     * Written only by the Google fetch hooks in buildPurchasesSingle and read only in
     * getSubscriptionState.
     */
    private final FreshnessHolder cacheController;

    private final PurchaseMapper mapper;

    public SubscriptionRepositoryImpl(
        PurchaseSender restStore,
        LocalStore localStore,
        GoogleStore googleStore,
        FreshnessHolder cacheController,
        PurchaseMapper mapper
    ) {
        this.restStore = restStore;
        this.localStore = localStore;
        this.googleStore = googleStore;
        this.cacheController = cacheController;
        this.mapper = mapper;
        // built lazily on subscription and shared between concurrent subscribers
        this.fetchPurchasesSingle = Single.defer(new Callable<Single<List<PurchaseEntity>>>() {
            @Override
            public final Single<List<PurchaseEntity>> call() {
                // buildPurchasesSingle runs inside defer, so the Google and local reads are
                // assembled at subscribe time, after every store field above has been assigned.
                return buildPurchasesSingle().toFlowable().share().firstOrError();
            }
        });
    }

    /**
     * Builds the fetch: the Google result, or the local list on error, is zipped with the local
     * list, reduced to a list by the rules below, and its first element is saved locally.
     */
    private final Single<List<PurchaseEntity>> buildPurchasesSingle() {
        final Single<List<PurchaseEntity>> activePurchases = this.googleStore
            .getPurchases()
            .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                @Override
                public final void accept(final io.reactivex.disposables.Disposable disposable) {
                    // Marked dirty before the request starts, so the state is not FRESH while the
                    // request is in flight.
                    cacheController.markDirty();
                }
            })
            .doOnSuccess(new Consumer<List<? extends PurchaseEntity>>() {
                @Override
                public final void accept(final List<? extends PurchaseEntity> list) {
                    cacheController.markFresh();
                }
            })
            .doOnError(new Consumer<Throwable>() {
                @Override
                public final void accept(final Throwable throwable) {
                    cacheController.markDirty();
                }
            })
            .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<PurchaseEntity>>>() {
                @Override
                public final Single<List<PurchaseEntity>> apply(final Throwable it) {
                    // On any Google error the local list stands in and the error is not
                    // propagated; the zip below then sees the local list on both sides.
                    return localStore.getPurchases();
                }
            });
        // Both sources must succeed, so an error from the local read fails the whole fetch.
        // Examples: Google [] with local [A, B] gives copies [A', B']; Google [G] with local []
        // gives [G]; Google [G1, G2] with local [L] gives [choosePurchase(G1, L)].
        final Single<List<PurchaseEntity>> purchases = Single.zip(activePurchases, this.localStore.getPurchases(), new BiFunction<List<PurchaseEntity>, List<PurchaseEntity>, List<PurchaseEntity>>() {
            @Override
            public final List<PurchaseEntity> apply(final List<PurchaseEntity> googlePurchases, final List<PurchaseEntity> localPurchases) {
                if (googlePurchases.isEmpty()) {
                    // Google has no purchases: keep the local ones, copied with the last flag set to false
                    final List<PurchaseEntity> collection = new ArrayList<PurchaseEntity>(CollectionsKt.collectionSizeOrDefault(localPurchases, 10));
                    final Iterator<PurchaseEntity> iterator = localPurchases.iterator();
                    while (iterator.hasNext()) {
                        // Kotlin's copy$default mask 31 marks the first five values as defaulted,
                        // so they are taken from the source entity.
                        collection.add(PurchaseEntity.copy$default(iterator.next(), null, null, null, 0, false, false, 31, null));
                    }
                    return collection;
                }
                if (localPurchases.isEmpty()) {
                    return googlePurchases;
                }
                // Only the first element of each list is compared, and any further entries are
                // dropped from the result.
                return CollectionsKt.listOf(mapper.choosePurchase(CollectionsKt.first(googlePurchases), CollectionsKt.first(localPurchases)));
            }
        }).doOnSuccess(new Consumer<List<? extends PurchaseEntity>>() {
            @Override
            public final void accept(final List<? extends PurchaseEntity> list) {
                final PurchaseEntity purchase = CollectionsKt.firstOrNull(list);
                // Only the first entry is persisted; when both sides are empty the result is empty
                // and nothing is saved.
                if (purchase != null) {
                    localStore.savePurchase(purchase);
                }
            }
        });
        return purchases;
    }

    @Override
    public io.reactivex.Completable syncSubscription() {
        // Always fetches through fetchPurchasesSingle, so it also refreshes the freshness state
        // and the local copy before deciding whether to send.
        return this.fetchPurchasesSingle.flatMapCompletable(new Function<List<? extends PurchaseEntity>, io.reactivex.CompletableSource>() {
            @Override
            public final io.reactivex.Completable apply(final List<? extends PurchaseEntity> purchases) {
                io.reactivex.Completable completable;
                if (purchases.isEmpty()) {
                    completable = io.reactivex.Completable.complete();
                } else {
                    final PurchaseEntity purchaseEntity = CollectionsKt.first(purchases);
                    // Only an active purchase that is not yet synced is sent; any other purchase,
                    // and an empty list, completes without a network call.
                    if (purchaseEntity.getActive() && !purchaseEntity.getSynced()) {
                        final Purchase purchase = mapper.toPurchase(purchaseEntity);
                        completable = restStore
                            .sendPurchase(purchase)
                            .doOnComplete(new Action() {
                                @Override
                                public final void run() {
                                    // copy$default mask 47 keeps every value from purchaseEntity
                                    // except the fifth, which is set to true. If sendPurchase
                                    // errors, this save is skipped and the error ends
                                    // syncSubscription.
                                    localStore.savePurchase(PurchaseEntity.copy$default(purchaseEntity, null, null, null, 0, true, false, 47, null));
                                }
                            });
                    } else {
                        completable = io.reactivex.Completable.complete();
                    }
                }
                return completable;
            }
        });
    }

    @Override
    public io.reactivex.Completable consumePurchases() {
        // andThen subscribes to syncSubscription only after consumeProducts completes; a consume
        // error ends the chain without syncing.
        return this.googleStore.consumeProducts().andThen(this.syncSubscription());
    }

    @Override
    public Observable<PurchaseState> observeSubscriptionState() {
        // Maps each list the local store emits to a new PurchaseState; this never starts a Google
        // fetch.
        return this.localStore.observePurchases().map(new Function<List<PurchaseEntity>, PurchaseState>() {
            @Override
            public final PurchaseState apply(final List<PurchaseEntity> it) {
                return mapper.toPurchaseState(it);
            }
        });
    }

    @Override
    public Single<PurchaseState> getSubscriptionState() {
        Single<List<PurchaseEntity>> source;
        // Freshness is read when this method is called, not on subscription, so a Single built
        // earlier keeps the source chosen then. For example, after a successful fetch the state is
        // FRESH, and later calls read only the local store.
        if (this.cacheController.getState() == FreshnessState.FRESH) {
            source = this.localStore.getPurchases();
        } else {
            source = this.fetchPurchasesSingle;
        }
        return source.map(new Function<List<PurchaseEntity>, PurchaseState>() {
            @Override
            public final PurchaseState apply(final List<PurchaseEntity> it) {
                return mapper.toPurchaseState(it);
            }
        }).doOnSuccess(SubscriptionStateLogger.INSTANCE);
    }

}
