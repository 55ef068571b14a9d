/*
 * Builds the FeedbackRepository for Dagger from a mapper and a local store, each pulled from its
 * own provider when get() runs. The static provideRepository hands both to
 * FeedbackModule.provideRepository and throws NullPointerException if the module returns null, so
 * callers never receive a null repository.
 */
package com.jalvivo.betterrunning.feedback.di;

import com.jalvivo.betterrunning.feedback.mapper.FeedbackMapper;
import com.jalvivo.betterrunning.feedback.storage.FeedbackLocalStore;
import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackStatusRepository_Factory implements Factory<FeedbackRepository> {
    /**
     * Holding providers rather than instances defers creating the store and mapper until get() is
     * called.
     */
    private final Provider<FeedbackLocalStore> localStoreProvider;
    private final Provider<FeedbackMapper> mapperProvider;
    private final FeedbackModule module;

    public FeedbackStatusRepository_Factory(FeedbackModule module, Provider<FeedbackMapper> mapperProvider, Provider<FeedbackLocalStore> localStoreProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public static FeedbackStatusRepository_Factory create(FeedbackModule feedbackModule, Provider<FeedbackMapper> mapperProvider, Provider<FeedbackLocalStore> localStoreProvider) {
        return new FeedbackStatusRepository_Factory(feedbackModule, mapperProvider, localStoreProvider);
    }

    public static FeedbackRepository provideRepository(FeedbackModule instance, FeedbackMapper feedbackMapper, FeedbackLocalStore feedbackLocalStore) {
        FeedbackRepository repository = instance.provideRepository(feedbackMapper, feedbackLocalStore);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public FeedbackRepository get() {
        // The mapper is resolved before the local store; both must be non-null or the module's
        // parameter checks throw.
        return provideRepository(this.module, this.mapperProvider.get(), this.localStoreProvider.get());
    }
}
