// Stand-in: Filament's LightManager with its builder: each entity's light (type, colour, on or off), kept.
// The members carry the shrunk names the recovered code calls; builder settings whose values R8 inlined
// (intensity, direction, shadows) have nothing to keep here, as nothing is lit or drawn.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public final class LightManager {
    private static final class Light {
        int type;
        float[] color = {1f, 1f, 1f};
        boolean on = true;
    }

    private final Map<Integer, Light> lights = new HashMap<>();
    private final Map<Integer, Integer> instances = new HashMap<>();

    /** new Builder(type). */
    public static long f(int type) {
        Light light = new Light();
        light.type = type;
        return Handles.put(light);
    }

    /** Builder.color(r, g, b). */
    public static void c(long builder, float r, float g, float b) {
        ((Light) Handles.get(builder)).color = new float[]{r, g, b};
    }

    public static void e(long builder) {
    }

    public static void d(long builder) {
    }

    public static void b(long builder) {
    }

    /** Builder.build(engine, entity): the light becomes the entity's. */
    public static boolean a(long builder, int entity, long engine) {
        Object light = Handles.remove(builder);
        Object owner = Handles.get(engine);
        if (!(light instanceof Light) || !(owner instanceof Engine)) {
            return false;
        }
        LightManager manager = ((Engine) owner).c;
        synchronized (manager) {
            manager.lights.put(entity, (Light) light);
            manager.instances.put(entity, manager.instances.size() + 1);
        }
        return true;
    }

    /** getInstance(entity); 0 when the entity has no light. */
    public synchronized int h(int entity) {
        Integer instance = instances.get(entity);
        return instance == null ? 0 : instance;
    }

    /** Switches the light of that instance off. */
    public synchronized void i(int instance) {
        for (Map.Entry<Integer, Integer> e : instances.entrySet()) {
            if (e.getValue() == instance) {
                lights.get(e.getKey()).on = false;
            }
        }
    }

    public synchronized boolean isOn(int entity) {
        Light light = lights.get(entity);
        return light != null && light.on;
    }

    synchronized void remove(int entity) {
        lights.remove(entity);
        instances.remove(entity);
    }
}
