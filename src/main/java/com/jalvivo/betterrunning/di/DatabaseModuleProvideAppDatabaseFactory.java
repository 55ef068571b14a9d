/*
 * Implements Dagger's Factory for AppDatabase. get() takes a Context from the injected provider
 * and passes it, with the stored DatabaseModule, to the static provideAppDatabase. That method
 * delegates to the module and throws a NullPointerException if the result is null. Each call goes
 * through a fresh Room build, so any reuse of one database object depends on how the caller scopes
 * this factory.
 */
package com.jalvivo.betterrunning.di;

import android.content.Context;

import com.jalvivo.betterrunning.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModuleProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    public DatabaseModuleProvideAppDatabaseFactory(DatabaseModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseModuleProvideAppDatabaseFactory create(DatabaseModule module,
            Provider<Context> contextProvider) {
        return new DatabaseModuleProvideAppDatabaseFactory(module, contextProvider);
    }

    public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        // The Context is requested from the provider on every call and is never cached here.
        return provideAppDatabase(module, contextProvider.get());
    }
}
