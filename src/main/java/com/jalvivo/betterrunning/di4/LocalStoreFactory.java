/*
 * Supplies LocalStorage by handing the AppDatabase from the injected provider to
 * DataModule.provideLocalStore. The static provide method can be called directly when a database
 * instance is already available.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.auth.repository.LocalStorage;
import com.jalvivo.betterrunning.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<LocalStorage> {
    private final DataModule module;
    /**
     * Queried on each get(), so the database is obtained only when a store is requested.
     */
    private final Provider<AppDatabase> databaseProvider;

    public LocalStoreFactory(DataModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static LocalStoreFactory create(DataModule module, Provider<AppDatabase> databaseProvider) {
        return new LocalStoreFactory(module, databaseProvider);
    }

    public static LocalStorage provideLocalStore(DataModule instance, AppDatabase appDatabase) {
        LocalStorage result = instance.provideLocalStore(appDatabase);
        // A null from the module becomes a NullPointerException carrying this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public LocalStorage get() {
        // Each call builds a new LocalStorageImpl around whatever database the provider returns.
        return provideLocalStore(this.module, this.databaseProvider.get());
    }
}
