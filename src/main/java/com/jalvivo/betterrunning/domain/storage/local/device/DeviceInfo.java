/*
 * Read-only accessors for device and app identifiers and settings, each returned as a String.
 */
package com.jalvivo.betterrunning.domain.storage.local.device;

public interface DeviceInfo {
    String getDeviceName();

    String getTimeZone();

    String getOsVersion();

    String getAppVersion();

    String getFirebaseInstanceId();

    String getAndroidId();

    String getLanguage();
}
