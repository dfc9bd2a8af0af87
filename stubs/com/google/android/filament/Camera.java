// Stand-in: Filament's Camera: its perspective and where it looks, kept, and the matrices worked out from
// them (column-major). The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

public class Camera {
    private static final double NEAR = 0.05;
    private static final double FAR = 1000.0;

    /** The camera's entity. */
    public final int b;
    private double fovDegrees = 45.0;
    private double aspect = 1.0;
    private final double[] eye = {0, 0, 0};
    private final double[] center = {0, 0, -1};
    private final double[] up = {0, 1, 0};

    Camera(int entity) {
        b = entity;
    }

    /** The exposure setting the recovered code makes on a new camera (its values were inlined); nothing is lit. */
    public void e() {
    }

    /** setProjection(vertical field of view in degrees, aspect). */
    public void f(double fovDegrees, double aspect) {
        this.fovDegrees = fovDegrees;
        this.aspect = aspect;
    }

    /** lookAt(eye, center, up). */
    public void d(double ex, double ey, double ez, double cx, double cy, double cz, double ux, double uy, double uz) {
        eye[0] = ex; eye[1] = ey; eye[2] = ez;
        center[0] = cx; center[1] = cy; center[2] = cz;
        up[0] = ux; up[1] = uy; up[2] = uz;
    }

    /** The projection matrix. */
    public double[] a() {
        double f = 1.0 / Math.tan(Math.toRadians(fovDegrees) / 2);
        double[] m = new double[16];
        m[0] = f / aspect;
        m[5] = f;
        m[10] = -(FAR + NEAR) / (FAR - NEAR);
        m[11] = -1;
        m[14] = -2 * FAR * NEAR / (FAR - NEAR);
        return m;
    }

    /** The view matrix (world to camera). */
    public float[] c() {
        double[] fw = normalize(center[0] - eye[0], center[1] - eye[1], center[2] - eye[2]);
        double[] s = normalize(fw[1] * up[2] - fw[2] * up[1], fw[2] * up[0] - fw[0] * up[2], fw[0] * up[1] - fw[1] * up[0]);
        double[] u = {s[1] * fw[2] - s[2] * fw[1], s[2] * fw[0] - s[0] * fw[2], s[0] * fw[1] - s[1] * fw[0]};
        return new float[]{
                (float) s[0], (float) u[0], (float) -fw[0], 0f,
                (float) s[1], (float) u[1], (float) -fw[1], 0f,
                (float) s[2], (float) u[2], (float) -fw[2], 0f,
                (float) -dot(s, eye), (float) -dot(u, eye), (float) dot(fw, eye), 1f};
    }

    private static double[] normalize(double x, double y, double z) {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length == 0 ? new double[]{0, 0, 0} : new double[]{x / length, y / length, z / length};
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }
}
