// Stand-in: Filament's IndirectLight with its builder (the scene's ambient light, kept as data).
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

public class IndirectLight {
    /** The native object. */
    public long a;
    float[] irradiance;
    float[] reflections;

    /** new Builder(). */
    public static long b() {
        return Handles.put(new IndirectLight());
    }

    public static void d(long builder) {
    }

    /** Builder: the irradiance colour. */
    public static void f(long builder, float[] irradiance) {
        ((IndirectLight) Handles.get(builder)).irradiance = irradiance.clone();
    }

    /** Builder: the reflections colour. */
    public static void e(long builder, float[] reflections) {
        ((IndirectLight) Handles.get(builder)).reflections = reflections.clone();
    }

    /** Builder.build(engine): the native object, 0 when the engine is gone. */
    public static long a(long builder, long engine) {
        Object light = Handles.remove(builder);
        return light != null && Handles.get(engine) instanceof Engine ? Handles.put(light) : 0L;
    }
}
