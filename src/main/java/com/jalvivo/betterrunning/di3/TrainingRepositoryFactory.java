/*
 * Dagger factory for SubscriptionRepository, combining a PurchaseSender, LocalStore, GoogleStore,
 * FreshnessHolder and PurchaseMapper, each from its own provider. get() resolves the five
 * providers and calls provideSubscriptionRepository on PurchaseModule through the static proxy.
 * That proxy throws a NullPointerException if the module returns null. The field names do not
 * match their types, so the declared Provider types are what show which dependency each field
 * yields.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;
import com.jalvivo.betterrunning.purchase.GoogleStore;
import com.jalvivo.betterrunning.purchase.LocalStore;
import com.jalvivo.betterrunning.purchase.PurchaseSender;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainingRepositoryFactory implements Factory<SubscriptionRepository> {
    private final PurchaseModule module;
    private final Provider<PurchaseSender> userRepository;
    private final Provider<LocalStore> runDao;
    private final Provider<GoogleStore> runRepository;
    private final Provider<FreshnessHolder> analytics;
    private final Provider<PurchaseMapper> runConfig;

    public TrainingRepositoryFactory(PurchaseModule module, Provider<PurchaseSender> userRepository, Provider<LocalStore> runDao, Provider<GoogleStore> runRepository, Provider<FreshnessHolder> analytics, Provider<PurchaseMapper> runConfig) {
        this.module = module;
        this.userRepository = userRepository;
        this.runDao = runDao;
        this.runRepository = runRepository;
        this.analytics = analytics;
        this.runConfig = runConfig;
    }

    public static TrainingRepositoryFactory create(PurchaseModule module, Provider<PurchaseSender> userRepository, Provider<LocalStore> runDao, Provider<GoogleStore> runRepository, Provider<FreshnessHolder> analytics, Provider<PurchaseMapper> runConfig) {
        return new TrainingRepositoryFactory(module, userRepository, runDao, runRepository, analytics, runConfig);
    }

    /**
     * Arguments are passed in the module method's order: sender, local store, Google store,
     * freshness holder, then mapper. Changing the provide method's signature means changing this
     * call and get() together.
     */
    public static SubscriptionRepository proxyProvideSubscriptionRepository(PurchaseModule instance, PurchaseSender userRepository, LocalStore runDao, GoogleStore runRepository, FreshnessHolder analytics, PurchaseMapper runConfig) {
        return Preconditions.checkNotNull(instance.provideSubscriptionRepository(userRepository, runDao, runRepository, analytics, runConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubscriptionRepository get() {
        // Each call resolves all five providers afresh, left to right, before the module runs. If
        // any provider throws, the module is never called and no repository is built.
        return proxyProvideSubscriptionRepository(module, userRepository.get(), runDao.get(), runRepository.get(), analytics.get(), runConfig.get());
    }
}
