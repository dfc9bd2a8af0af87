// Stand-in: Filament's RenderableManager: which entities are renderables (nothing is rendered).
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RenderableManager {
    private final Map<Integer, Integer> instances = new HashMap<>();
    private final Set<Integer> configured = new HashSet<>();

    /** getInstance(entity). */
    public synchronized int a(int entity) {
        Integer instance = instances.get(entity);
        if (instance == null) {
            instance = instances.size() + 1;
            instances.put(entity, instance);
        }
        return instance;
    }

    /** The per-renderable setting the recovered code applies to each new renderable (its value was inlined). */
    public synchronized void b(int instance) {
        configured.add(instance);
    }

    synchronized void remove(int entity) {
        Integer instance = instances.remove(entity);
        if (instance != null) {
            configured.remove(instance);
        }
    }
}
