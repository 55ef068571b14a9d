/*
 * Builds a FeedbackLocalStore for Dagger by asking FeedbackModule for one backed by the
 * AppDatabase from its provider. get() resolves the database and passes it to the static
 * provideLocalStore, which rejects a null result.
 */
package com.jalvivo.betterrunning.feedback.di;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.feedback.storage.FeedbackLocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackLocalStore_Factory implements Factory<FeedbackLocalStore> {
    private final Provider<AppDatabase> databaseProvider;
    private final FeedbackModule module;

    public FeedbackLocalStore_Factory(FeedbackModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FeedbackLocalStore_Factory create(FeedbackModule feedbackModule, Provider<AppDatabase> databaseProvider) {
        return new FeedbackLocalStore_Factory(feedbackModule, databaseProvider);
    }

    /**
     * Static, so a store can be built without a factory instance; a null from the module throws
     * NullPointerException with the given message.
     */
    public static FeedbackLocalStore provideLocalStore(FeedbackModule instance, AppDatabase appDatabase) {
        FeedbackLocalStore localStore = instance.provideLocalStore(appDatabase);
        Preconditions.checkNotNull(localStore, "Cannot return null from a non-@Nullable @Provides method");
        return localStore;
    }

    @Override
    public FeedbackLocalStore get() {
        // Each call first asks the provider for the database, then the module wraps it in a new
        // store.
        return provideLocalStore(this.module, this.databaseProvider.get());
    }
}
