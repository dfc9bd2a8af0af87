// Stand-in: Filament's camera Manipulator (orbit mode): the camera circles the target on drags, pans on
// two-finger drags and moves in and out on pinches. The members carry the shrunk names the recovered code
// calls (the statics f/c/b/d/e/a stand for Manipulator.Builder).
package com.google.android.filament.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Manipulator {
    private static final AtomicLong next = new AtomicLong(1);
    private static final Map<Long, double[]> builders = new ConcurrentHashMap<>();
    private static final double ORBIT_SPEED = 0.01;
    private static final double ZOOM_SPEED = 0.01;

    private final double[] target;
    private final double[] home;
    private int width;
    private int height;
    private double yaw;
    private double pitch;
    private double distanceScale = 1.0;
    private final double[] pan = new double[3];
    private int grabX;
    private int grabY;
    private boolean grabbing;
    private boolean strafing;

    /** new Builder(): target, home, viewport width and height. */
    public static long f() {
        long handle = next.getAndIncrement();
        builders.put(handle, new double[]{0, 0, 0, 0, 0, 1, 0, 0});
        return handle;
    }

    /** Builder.targetPosition. */
    public static void c(long builder, float x, float y, float z) {
        double[] b = builders.get(builder);
        b[0] = x; b[1] = y; b[2] = z;
    }

    /** Builder.orbitHomePosition. */
    public static void b(long builder, float x, float y, float z) {
        double[] b = builders.get(builder);
        b[3] = x; b[4] = y; b[5] = z;
    }

    /** The builder setting whose values R8 inlined (the default up vector); kept as built. */
    public static void d(long builder) {
    }

    /** Builder.viewport. */
    public static void e(long builder, int width, int height) {
        double[] b = builders.get(builder);
        b[6] = width; b[7] = height;
    }

    /** Builder.build(mode): the manipulator's handle, 0 when the builder is unknown. */
    public static long a(int mode, long builder) {
        return builders.containsKey(builder) ? builder : 0L;
    }

    public Manipulator(long handle) {
        double[] b = builders.remove(handle);
        if (b == null) {
            throw new IllegalStateException("Couldn't create Manipulator");
        }
        target = new double[]{b[0], b[1], b[2]};
        home = new double[]{b[3], b[4], b[5]};
        width = (int) b[6];
        height = (int) b[7];
    }

    /** getLookAt(eye, target, up). */
    public void h(double[] eyeOut, double[] targetOut, double[] upOut) {
        double dx = (home[0] - target[0]) * distanceScale;
        double dy = (home[1] - target[1]) * distanceScale;
        double dz = (home[2] - target[2]) * distanceScale;
        // Pitch about the x axis, then yaw about the y axis
        double cp = Math.cos(pitch), sp = Math.sin(pitch), cy = Math.cos(yaw), sy = Math.sin(yaw);
        double y1 = dy * cp - dz * sp, z1 = dy * sp + dz * cp;
        double x2 = dx * cy + z1 * sy, z2 = -dx * sy + z1 * cy;
        for (int k = 0; k < 3; k++) {
            targetOut[k] = target[k] + pan[k];
        }
        eyeOut[0] = targetOut[0] + x2;
        eyeOut[1] = targetOut[1] + y1;
        eyeOut[2] = targetOut[2] + z2;
        upOut[0] = 0;
        upOut[1] = 1;
        upOut[2] = 0;
    }

    /** grabBegin(x, y, strafe). */
    public void i(int x, int y, boolean strafe) {
        grabbing = true;
        strafing = strafe;
        grabX = x;
        grabY = y;
    }

    /** grabUpdate(x, y): orbit by the drag, or pan the target by it. */
    public void k(int x, int y) {
        if (!grabbing) {
            return;
        }
        int dx = x - grabX, dy = y - grabY;
        if (strafing) {
            double unitsPerPixel = 2.0 * distanceScale / Math.max(1, Math.min(width, height));
            pan[0] -= dx * unitsPerPixel;
            pan[1] -= dy * unitsPerPixel;
        } else {
            yaw -= dx * ORBIT_SPEED;
            pitch = Math.max(-Math.PI / 2 + 0.01, Math.min(Math.PI / 2 - 0.01, pitch + dy * ORBIT_SPEED));
        }
        grabX = x;
        grabY = y;
    }

    /** grabEnd. */
    public void j() {
        grabbing = false;
    }

    /** scroll(x, y, delta); here the delta comes first: positive moves out, negative in. */
    public void l(float delta, int x, int y) {
        distanceScale = Math.max(0.05, distanceScale * (1 + delta * ZOOM_SPEED));
    }

    /** setViewport. */
    public void m(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
