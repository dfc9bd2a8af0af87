// Stand-in: Filament's EntityManager, which hands out entity numbers (the shrunk com.google.android.filament.a_2.a
// of the recovered code is its instance). The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

import java.util.HashSet;
import java.util.Set;

public final class EntityManager {
    private static final EntityManager instance = new EntityManager();
    private final Set<Integer> alive = new HashSet<>();
    private int next = 1;

    public static EntityManager get() {
        return instance;
    }

    /** create(): a new entity. */
    public synchronized int a() {
        alive.add(next);
        return next++;
    }

    /** destroy(entity). */
    public synchronized void b(int entity) {
        alive.remove(entity);
    }

    public synchronized boolean isAlive(int entity) {
        return alive.contains(entity);
    }
}
