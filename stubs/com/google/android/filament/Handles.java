// Stand-in plumbing for Filament's native handles: the builders and objects that the real SDK keeps in
// native memory are kept here, under a number.
package com.google.android.filament;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Handles {
    private static final AtomicLong next = new AtomicLong(1);
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

    private Handles() {
    }

    static long put(Object object) {
        long handle = next.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    static void put(long handle, Object object) {
        objects.put(handle, object);
    }

    static Object get(long handle) {
        return objects.get(handle);
    }

    static Object remove(long handle) {
        return objects.remove(handle);
    }
}
