// Stand-in: Filament's TransformManager: each entity's 4x4 transform (column-major), kept.
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public final class TransformManager {
    private final Map<Integer, Integer> instances = new HashMap<>();
    private final Map<Integer, float[]> transforms = new HashMap<>();

    /** getInstance(entity), made on first use. */
    public synchronized int a(int entity) {
        Integer instance = instances.get(entity);
        if (instance == null) {
            instance = instances.size() + 1;
            instances.put(entity, instance);
        }
        return instance;
    }

    /** setTransform(instance, matrix); here the matrix comes first, as the recovered code passes it. */
    public synchronized void b(float[] matrix, int instance) {
        transforms.put(instance, matrix.clone());
    }

    public synchronized float[] getTransform(int instance) {
        float[] matrix = transforms.get(instance);
        return matrix == null ? null : matrix.clone();
    }

    synchronized void remove(int entity) {
        Integer instance = instances.remove(entity);
        if (instance != null) {
            transforms.remove(instance);
        }
    }
}
