// Stand-in for the OneSignal SDK (a push service that can't be reached here).
package com.onesignal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps this device's push tags in memory. */
public final class OneSignal {
    private static final Map<String, String> tags = new LinkedHashMap<>();

    private OneSignal() {
    }

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static synchronized void deleteTag(String key) {
        tags.remove(key);
    }

    public static synchronized void deleteTags(Collection<String> keys) {
        tags.keySet().removeAll(keys);
    }

    /** A copy of this device's tags. */
    public static synchronized Map<String, String> getTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
}
