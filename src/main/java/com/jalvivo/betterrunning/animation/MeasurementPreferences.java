/*
 * Implements PreferenceStore over one private SharedPreferences file, keeping a boolean flag and a
 * long timestamp under two fixed keys; writes use apply(), which queues the disk write while later
 * reads in the process already see the new value.
 */
package com.jalvivo.betterrunning.animation;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementPreferences implements PreferenceStore {
    private final SharedPreferences preferences;

    @Override
    public boolean isEnabled() {
        // Reads true when the key was never written.
        return this.preferences.getBoolean("MeasurementSystem", true);
    }

    @Override
    public void setEnabled(boolean value) {
        this.preferences.edit()
                .putBoolean("MeasurementSystem", value)
                .apply();
    }

    @Override
    public long getTimestamp() {
        // Reads 0 until a timestamp has been stored.
        return this.preferences.getLong("VoiceAlertShownDate", 0L);
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.preferences.edit()
                .putLong("VoiceAlertShownDate", timestamp)
                .apply();
    }

    public MeasurementPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The file name is the app_name string resource plus a fixed suffix, opened with mode 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name) + "PreferencesImpl", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }
}
