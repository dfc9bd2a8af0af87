// Stand-in: Filament's Scene: the entities and the indirect light in it, kept.
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();
    private IndirectLight indirectLight;

    /** addEntities. */
    public synchronized void a(int[] add) {
        for (int entity : add) {
            entities.add(entity);
        }
    }

    /** addEntity. */
    public synchronized void b(int entity) {
        entities.add(entity);
    }

    /** removeEntities. */
    public synchronized void d(int[] remove) {
        for (int entity : remove) {
            entities.remove(entity);
        }
    }

    /** setIndirectLight. */
    public void e(IndirectLight light) {
        indirectLight = light;
    }

    /** The no-argument setting the recovered code makes on a new scene (a skybox of none); nothing to keep. */
    public void f() {
    }

    public synchronized boolean hasEntity(int entity) {
        return entities.contains(entity);
    }
}
