package n0;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/** Binding: shrunk androidx.compose.ui.geometry.Size (value class; the packed long); static helpers only. */
public final class e_2 {
    private e_2() {}

    private static final MethodHandle MIN = Mh.find("androidx.compose.ui.geometry.Size", "getMinDimension-impl", float.class, long.class);

    /** Size.getMinDimension-impl(size) */
    public static float c(long size) {
        try {
            return (float) MIN.invokeExact(size);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
