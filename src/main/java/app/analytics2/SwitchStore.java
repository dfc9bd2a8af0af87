/*
 * Answers on/off switch lookups from a shared map under a lock; keys absent from the map count as
 * enabled.
 */
package app.analytics2;

import java.util.HashMap;

public abstract class SwitchStore {
    public static final HashMap switches = new HashMap();
    public static final Object lock = new Object();

    public static boolean isEnabled(String key) {
        // Reads hold the lock, so they see every write made while holding the same lock.
        synchronized (lock) {
            Boolean bool;
            HashMap hashMap = switches;
            if (hashMap.containsKey(key)) {
                bool = (Boolean) hashMap.get(key);
            } else {
                bool = true;
            }
            return bool;
        }
    }
}
