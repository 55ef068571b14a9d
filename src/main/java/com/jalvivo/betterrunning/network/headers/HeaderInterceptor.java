/*
 * Adds a user agent from app and OS versions, the device language and, if an auth key is stored, a
 * bearer Authorization header to each outgoing request, then passes it down the chain.
 */
package com.jalvivo.betterrunning.network.headers;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    private final AppDatabase appDatabase;

    private final DeviceInfo deviceManager;

    public HeaderInterceptor(
            AppDatabase appDatabase,
            DeviceInfo deviceManager
    ) {
        this.appDatabase = appDatabase;
        this.deviceManager= deviceManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read from the database on each intercepted request, so a key saved or cleared later
        // takes effect on the next call.
        String token = appDatabase.getDeviceDao().getAuthKey();
        Request request = chain.request();
        Headers headers = request.headers();

        Request.Builder requestBuilder = request.newBuilder()
                .headers(headers)
                .build().newBuilder();

        // addHeader appends, so any User-agent already on the request is kept alongside this one.
        requestBuilder.addHeader("User-agent",
                String.format("Running/%s Android/%s", deviceManager.getAppVersion(), deviceManager.getOsVersion())
        );
        requestBuilder.addHeader("Accept-Language", deviceManager.getLanguage());

        if (token != null) {
            requestBuilder.addHeader("Authorization", String.format("Bearer %s", token));
        }

        return chain.proceed(requestBuilder.build());
    }
}
