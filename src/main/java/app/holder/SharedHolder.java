/*
 * Creates one shared instance and one ObjectCache built with 10, both when the class loads.
 */
package app.holder;

import A0.ObjectCache;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static final ObjectCache cache = new ObjectCache(10);
}
