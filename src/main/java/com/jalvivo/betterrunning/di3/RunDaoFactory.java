/*
 * Dagger factory for LocalStore. get() resolves the AppDatabase from its provider and passes it to
 * PurchaseModule.provideLocalStore through the static proxy, which rejects a null result with a
 * NullPointerException.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import com.jalvivo.betterrunning.purchase.LocalStore;
import com.jalvivo.betterrunning.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RunDaoFactory implements Factory<LocalStore> {
    private final PurchaseModule module;
    private final Provider<AppDatabase> database;

    public RunDaoFactory(PurchaseModule module, Provider<AppDatabase> database) {
        this.module = module;
        this.database = database;
    }

    public static RunDaoFactory create(PurchaseModule module, Provider<AppDatabase> database) {
        return new RunDaoFactory(module, database);
    }

    public static LocalStore proxyProvideLocalStore(PurchaseModule instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideLocalStore(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalStore get() {
        // The database provider is resolved here rather than in the constructor, so building this
        // factory never touches the database; it is fetched each time a LocalStore is requested.
        return proxyProvideLocalStore(module, database.get());
    }
}
