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

import k.b.d0;
import k.b.i0.a;
import k.b.i0.c;
import k.b.i0.g_2;
import k.b.i0.o_2;
import k.b.q_2;
import k.b.z;

import m.t.l_2;

/**
 * Merges billing store and local purchases, stores the winner and reports unsynced active
 * purchases to the backend.
 */
public final class SubscriptionRepositoryImpl implements SubscriptionRepository {

    private final z<List<PurchaseEntity>> fetchPurchasesSingle;

    private final PurchaseSender restStore;

    private final LocalStore localStore;

    private final GoogleStore googleStore;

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
        this.fetchPurchasesSingle = z.f(new Callable<z<List<PurchaseEntity>>>() {
            @Override
            public final z<List<PurchaseEntity>> call() {
                // The result is cached and shared, so later subscribers get the first result
                // instead of triggering a new billing load.
                return buildPurchasesSingle().A().S().s();
            }
        });
    }

    /**
     * Cache is dirty while loading and after an error, fresh only after a successful billing load.
     */
    private final z<List<PurchaseEntity>> buildPurchasesSingle() {
        final z<List<PurchaseEntity>> activePurchases = this.googleStore
            .getPurchases()
            .h(new g_2<k.b.f0.c>() {
                @Override
                public final void f(final k.b.f0.c disposable) {
                    cacheController.markDirty();
                }
            })
            .i(new g_2<List<? extends PurchaseEntity>>() {
                @Override
                public final void f(final List<? extends PurchaseEntity> list) {
                    cacheController.markFresh();
                }
            })
            .g(new g_2<Throwable>() {
                @Override
                public final void f(final Throwable throwable) {
                    cacheController.markDirty();
                }
            })
            .u(new o_2<Throwable, d0<? extends List<PurchaseEntity>>>() {
                @Override
                public final z<List<PurchaseEntity>> apply(final Throwable it) {
                    return localStore.getPurchases();
                }
            });
        // Both sources must succeed; a local read error fails the whole fetch.
        final z<List<PurchaseEntity>> purchases = z.E(activePurchases, this.localStore.getPurchases(), new c<List<PurchaseEntity>, List<PurchaseEntity>, List<PurchaseEntity>>() {
            @Override
            public final List<PurchaseEntity> a(final List<PurchaseEntity> googlePurchases, final List<PurchaseEntity> localPurchases) {
                if (googlePurchases.isEmpty()) {
                    // Google has no purchases: keep the local ones, copied with the last flag set to false
                    final List<PurchaseEntity> collection = new ArrayList<PurchaseEntity>(l_2.o(localPurchases, 10));
                    final Iterator<PurchaseEntity> iterator = localPurchases.iterator();
                    while (iterator.hasNext()) {
                        collection.add(PurchaseEntity.copy$default(iterator.next(), null, null, null, 0, false, false, 31, null));
                    }
                    return collection;
                }
                // With billing results but nothing stored, the billing list is used as is.
                if (localPurchases.isEmpty()) {
                    return googlePurchases;
                }
                // With both present, only the first item of each list is compared and the chosen
                // one is returned as a one-item list.
                return l_2.b(mapper.choosePurchase(l_2.u(googlePurchases), l_2.u(localPurchases)));
            }
        }).i(new g_2<List<? extends PurchaseEntity>>() {
            @Override
            public final void f(final List<? extends PurchaseEntity> list) {
                // Only the first purchase is saved; an empty list saves nothing.
                final PurchaseEntity purchase = l_2.v(list);
                if (purchase != null) {
                    localStore.savePurchase(purchase);
                }
            }
        });
        return purchases;
    }

    @Override
    public k.b.b syncSubscription() {
        return this.fetchPurchasesSingle.m(new o_2<List<? extends PurchaseEntity>, k.b.f_2>() {
            @Override
            public final k.b.b apply(final List<? extends PurchaseEntity> purchases) {
                k.b.b completable;
                // Nothing to send when no purchase exists.
                if (purchases.isEmpty()) {
                    completable = k.b.b.h();
                } else {
                    final PurchaseEntity purchaseEntity = l_2.u(purchases);
                    // Only the first purchase is checked; it is sent only if active and not yet
                    // synced, so repeated syncs do not resend it.
                    if (purchaseEntity.getActive() && !purchaseEntity.getSynced()) {
                        final Purchase purchase = mapper.toPurchase(purchaseEntity);
                        completable = restStore
                            .sendPurchase(purchase)
                            .j(new a() {
                                @Override
                                public final void run() {
                                    // The synced flag is stored only after the backend call
                                    // completes, so a failed send is retried on the next sync.
                                    localStore.savePurchase(PurchaseEntity.copy$default(purchaseEntity, null, null, null, 0, true, false, 47, null));
                                }
                            });
                    } else {
                        completable = k.b.b.h();
                    }
                }
                return completable;
            }
        });
    }

    @Override
    public k.b.b consumePurchases() {
        // Consumption must finish first; a consume failure skips the sync.
        return this.googleStore.consumeProducts().d(this.syncSubscription());
    }

    @Override
    public q_2<PurchaseState> observeSubscriptionState() {
        // Emits a new state on every change to stored purchases.
        return this.localStore.observePurchases().map(new o_2<List<PurchaseEntity>, PurchaseState>() {
            @Override
            public final PurchaseState apply(final List<PurchaseEntity> it) {
                return mapper.mapToSubscriptionState(it);
            }
        });
    }

    @Override
    public z<PurchaseState> getSubscriptionState() {
        z<List<PurchaseEntity>> source;
        // A fresh cache skips the billing store and reads only local purchases.
        if (this.cacheController.getState() == FreshnessState.FRESH) {
            source = this.localStore.getPurchases();
        } else {
            source = this.fetchPurchasesSingle;
        }
        return source.s(new o_2<List<PurchaseEntity>, PurchaseState>() {
            @Override
            public final PurchaseState apply(final List<PurchaseEntity> it) {
                return mapper.mapToSubscriptionState(it);
            }
        }).i(SubscriptionStateLogger.INSTANCE);
    }

}
