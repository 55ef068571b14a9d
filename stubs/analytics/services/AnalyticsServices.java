// Stand-in for the outside analytics services (Firebase, AppsFlyer, Adjust, Amplitude, Facebook), which can't be had here: keeps what it was sent.
package analytics.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsServices {
    private static final List<String> sent = Collections.synchronizedList(new ArrayList<String>());

    private AnalyticsServices() {
    }

    public static void send(String service, String categoryName, String eventName, Map params) {
        sent.add(service + " " + categoryName + "/" + eventName + " " + params);
    }

    /** For tests only (no app code calls it): forget what was sent, so each test sees its own events. */
    public static void clearSent() {
        sent.clear();
    }

    /** Everything sent so far, one line per service and event, oldest first. */
    public static List<String> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
