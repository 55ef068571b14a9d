/*
 * Wraps a Bundle and reads four install-referrer values from it under fixed string keys, each on
 * demand; a missing key yields Bundle's default.
 */
package app.referrer;

import android.os.Bundle;

public class ReferrerDetails {

    private final Bundle bundle;

    /**
     * A null bundle makes every getter throw NullPointerException.
     */
    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isGooglePlayInstant() {
        return bundle.getBoolean("google_play_instant");
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

}
