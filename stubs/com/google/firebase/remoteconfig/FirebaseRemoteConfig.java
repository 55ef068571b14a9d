// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig, not served): fetches nothing; no values unless a test sets one.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** For tests only (no app code calls it): the config holds this value for the key. */
    public static void setTestValue(String key, String value) {
        VALUES.put(key, value);
    }

    /** For tests only: forget every value set by setTestValue. */
    public static void clearTestValues() {
        VALUES.clear();
    }

    /** Nothing was fetched, so nothing is activated. */
    public boolean activateFetched() {
        return false;
    }

    /** As the real one: an empty string for a key without a value. */
    public String getString(String key) {
        String value = VALUES.get(key);
        return value != null ? value : "";
    }
}
