package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys the SDKs were set up with in this process, by name.
 */
public final class KeyRegistry {

    private static final Map<String, String> KEYS = new HashMap<>();

    private KeyRegistry() {
    }

    public static synchronized void register(String name, String key) {
        KEYS.put(name, key);
    }
}
