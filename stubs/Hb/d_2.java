package Hb;

import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function0;
import stubs.bind.Fn;

/** Binding: shrunk merged holder (kotlin.ranges RangesKt, activity-compose BackHandlerKt). Only the members called here. */
public final class d_2 {
    private d_2() {}

    /** RangesKt.coerceIn(float, min, max) */
    public static float t(float v, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(v, min, max); }

    /** RangesKt.coerceIn(int, min, max) */
    public static int u(int v, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(v, min, max); }

    /** BackHandlerKt.BackHandler(enabled, onBack, composer, $changed, $default) */
    public static void b(boolean enabled, Object onBack, V.o_2 c, int changed, int dflt) {
        BackHandlerKt.BackHandler(enabled, Fn.f0(onBack), c.r, changed, dflt);
        c.sync();
    }
}
