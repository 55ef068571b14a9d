// Stand-in for ExoPlayer's Util (library not served here): the user agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Returns only the name, whereas ExoPlayer's Util also adds the app version, the Android
        // release and the library version.
        return applicationName;
    }
}
