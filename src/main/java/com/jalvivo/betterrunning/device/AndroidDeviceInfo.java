/*
 * Supplies device and app facts through the DeviceInfo interface, reading most of them from
 * Android and Java platform sources each time they are asked for. These sources are the default
 * time zone ID, the OS release string, the secure Android ID, the default locale's language and
 * the Firebase instance ID. Nothing is cached. The exceptions are the fixed app version literal
 * and the null device name.
 */
package com.jalvivo.betterrunning.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;
import java.util.TimeZone;

public final class AndroidDeviceInfo implements DeviceInfo {

    private final Context context;

    public AndroidDeviceInfo(Context context) {
        this.context = context;
    }

    // Not provided on this platform.
    @Override
    public String getDeviceName() {
        return null;
    }

    @Override
    public String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        String id = timeZone.getID();
        return id;
    }

    @Override
    public String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        return release;
    }

    @Override
    public String getAppVersion() {
        return "1.0.12";
    }

    @Override
    public String getFirebaseInstanceId() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // getId() of the instance-id library; its result is returned unchanged.
        String id = instance.getId();
        return id;
    }

    @Override
    public String getAndroidId() {
        // The ANDROID_ID lookup goes through the held Context's content resolver, so that Context
        // must still be usable whenever this method runs.
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    @Override
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }
}
