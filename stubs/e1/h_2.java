package e1;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: DpSize (androidx.compose.ui.unit.DpSize, a value class: raw long) members. From the uses (a size
 * compared with a box's maxHeight / maxWidth, scaled by a factor): a = height, b = width, c = times(float)
 * (likely).
 */
public final class h_2 {
    private h_2() {}

    private static final String DP_SIZE = "androidx.compose.ui.unit.DpSize";
    private static final MethodHandle HEIGHT = Mh.find(DP_SIZE, "getHeight-D9Ej5fM", float.class, long.class);
    private static final MethodHandle WIDTH = Mh.find(DP_SIZE, "getWidth-D9Ej5fM", float.class, long.class);
    private static final MethodHandle TIMES = Mh.find(DP_SIZE, "times-Gh9hcWk", long.class, long.class, float.class);

    /** DpSize.getHeight-D9Ej5fM(size) */
    public static float a(long size) {
        try {
            return (float) HEIGHT.invokeExact(size);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** DpSize.getWidth-D9Ej5fM(size) */
    public static float b(long size) {
        try {
            return (float) WIDTH.invokeExact(size);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** DpSize.times-Gh9hcWk(size, factor) */
    public static long c(long size, float factor) {
        try {
            return (long) TIMES.invokeExact(size, factor);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
