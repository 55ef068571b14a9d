/*
 * Implements Dagger's Factory for OkHttpClient. It holds the NetworkModule and six providers, one
 * for each argument of NetworkModule.provideOkHttpClient. get() reads every provider and passes
 * the values through the static provideOkHttpClient, which rejects a null client. The providers
 * are only stored at construction and read only inside get(), so none of the cache, interceptors,
 * database or device info is built until a client is requested.
 */
package com.jalvivo.betterrunning.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModuleProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<StethoInterceptor> stethoProvider;

    private final Provider<ChuckInterceptor> chuckProvider;

    private final Provider<HttpLoggingInterceptor> loggingProvider;

    private final Provider<AppDatabase> databaseProvider;

    private final Provider<DeviceInfo> deviceManagerProvider;

    public NetworkModuleProvideOkHttpClientFactory(NetworkModule module,
            Provider<Cache> cacheProvider, Provider<StethoInterceptor> stethoProvider,
            Provider<ChuckInterceptor> chuckProvider, Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<AppDatabase> databaseProvider, Provider<DeviceInfo> deviceManagerProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.stethoProvider = stethoProvider;
        this.chuckProvider = chuckProvider;
        this.loggingProvider = loggingProvider;
        this.databaseProvider = databaseProvider;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    public static NetworkModuleProvideOkHttpClientFactory create(NetworkModule module,
            Provider<Cache> cacheProvider, Provider<StethoInterceptor> stethoProvider,
            Provider<ChuckInterceptor> chuckProvider, Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<AppDatabase> databaseProvider, Provider<DeviceInfo> deviceManagerProvider) {
        // create takes the providers in the same order as the constructor. All six provider types
        // differ, so the compiler rejects any swap of two arguments.
        return new NetworkModuleProvideOkHttpClientFactory(module, cacheProvider, stethoProvider, chuckProvider, loggingProvider, databaseProvider, deviceManagerProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
            StethoInterceptor stethoInterceptor, ChuckInterceptor chuckInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor, AppDatabase appDatabase,
            DeviceInfo deviceManager) {
        // Wraps the module call so that a null client fails here with a NullPointerException
        // carrying the @Provides message.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, stethoInterceptor, chuckInterceptor, httpLoggingInterceptor, appDatabase, deviceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // The providers are called in parameter order, cache first and device info last, each time
        // get() runs. Whether those values are shared between clients depends on how each provider
        // is scoped.
        return provideOkHttpClient(module, cacheProvider.get(), stethoProvider.get(), chuckProvider.get(), loggingProvider.get(), databaseProvider.get(), deviceManagerProvider.get());
    }
}
