/*
 * Builds the networking objects: a Gson with a fixed date pattern, an OkHttpClient with a disk
 * cache, timeouts and a header interceptor made from the database and device info, and a Retrofit
 * implementation of BetterRunningApi that combines that client and that Gson. It also supplies the
 * interceptors, the response cache and the FreshnessHolder. The methods share no state and each
 * call creates new objects. The OkHttpClient and the Gson must therefore exist before
 * provideRestApi can be called with them.
 */
package com.jalvivo.betterrunning.di;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.network.headers.HeaderInterceptor;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessTracker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    /**
     * The base URL ends with "/", which Retrofit needs so that relative endpoint paths resolve
     * under it. The system property "api_base_url" replaces it (for runs against another server).
     */
    public BetterRunningApi provideRestApi(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        Intrinsics.checkParameterIsNotNull(gson, "gson");

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("api_base_url", "https://service.example/"));

        // Lets BetterRunningApi methods return RxJava 2 types instead of Call.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The Gson from provideGson converts request and response bodies, so its date pattern and
        // null handling apply to every API call.
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Requests go through the given client, so the cache, timeouts and header interceptor set
        // up in provideOkHttpClient apply to every call made through this interface.
        builder.client(okHttpClient);

        Retrofit retrofit = builder.build();
        // Retrofit builds a proxy that implements BetterRunningApi from the interface's annotated
        // methods.
        Object result = retrofit.create(BetterRunningApi.class);
        Intrinsics.checkExpressionValueIsNotNull(result, "Retrofit.Builder()\n     \u2026eate(RestApi::class.java)");
        return (BetterRunningApi) result;
    }

    public Cache provideCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Responses are cached in the WalkingResponseCache folder under the app's cache directory.
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), and OkHttp evicts
        // older entries once that size is exceeded.
        return new Cache(new File(context.getCacheDir(), "WalkingResponseCache"), 10 * 1024 * 1024L);
    }

    public FreshnessHolder provideStorage() {
        // Returns a new FreshnessTracker on each call, exposed through the FreshnessHolder
        // interface.
        return new FreshnessTracker();
    }

    public ChuckInterceptor provideChuckInterceptor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new ChuckInterceptor(context);
    }

    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Dates are read and written with day and time of day (for example "2020-05-01T14:05:09").
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Fields that hold null are written out as JSON null instead of being left out of the
        // output.
        builder.serializeNulls();
        Gson result = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(result, "GsonBuilder()\n          \u2026                .create()");
        return result;
    }

    public OkHttpClient provideOkHttpClient(Cache cache,
                                            StethoInterceptor stethoInterceptor,
                                            ChuckInterceptor chuckInterceptor,
                                            HttpLoggingInterceptor httpLoggingInterceptor,
                                            AppDatabase appDatabase,
                                            DeviceInfo deviceManager) {
        // Each null check throws at once, naming the parameter, if a caller passes null.
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
        Intrinsics.checkParameterIsNotNull(chuckInterceptor, "chuckInterceptor");
        Intrinsics.checkParameterIsNotNull(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        Intrinsics.checkParameterIsNotNull(deviceManager, "deviceManager");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Reads and connects may wait up to 30 seconds and writes up to 10 seconds. Going past any
        // of these limits fails the call with a timeout exception.
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);

        // Added as an application interceptor, it runs once per call and runs before the response
        // cache is consulted. It is constructed with the database and the device info.
        builder.addInterceptor(new HeaderInterceptor(appDatabase, deviceManager));

        OkHttpClient result = builder.build();
        return result;
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor result = new HttpLoggingInterceptor();
        // BODY level logs the request and response lines, the headers and the full bodies.
        result.setLevel(HttpLoggingInterceptor.Level.BODY);
        return result;
    }


    public StethoInterceptor provideStethoInterceptor() {
        return new StethoInterceptor();
    }
}
