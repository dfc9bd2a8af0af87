package wa;

import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder; f(dark, content, composer, changed) is the app's theme entry as
 * ui.theme.ContentLambda reruns it (guess: the same theme as ui.theme.AppTheme.ThemedContent, whose
 * restart lambda ContentLambda is).
 */
public final class f_2 {
    private f_2() {}

    /**
     * constraintlayout-compose's MotionLayoutCore(start, end, transition, progress, informationReceiver,
     * optimizationLevel, showBounds, showPaths, showKeyPositions, modifier, contentTracker, compositionSource,
     * invalidationStrategy, content, composer, $changed, $changed1), the body the inline MotionLayout(start, end,
     * progress, modifier) calls: R8 dropped what that call fixes (no transition, no receiver, the standard
     * optimization, no debug drawing). The second mask is left 0 (every argument compared).
     */
    @SuppressWarnings("unchecked")
    public static void d(Object start, Object end, float progress, Object modifier, Object contentTracker,
                         Object compositionSource, Object invalidationStrategy, Object content, V.o_2 c, int changed) {
        androidx.constraintlayout.compose.MotionLayoutKt.MotionLayoutCore(
                (androidx.constraintlayout.compose.ConstraintSet) Wrap.un(start),
                (androidx.constraintlayout.compose.ConstraintSet) Wrap.un(end), null, progress, null,
                androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_STANDARD, false, false, false,
                h0.p_2.un(modifier), (androidx.compose.runtime.MutableState<kotlin.Unit>) Wrap.un(contentTracker),
                (androidx.compose.ui.node.Ref) Wrap.un(compositionSource),
                (androidx.constraintlayout.compose.InvalidationStrategy) Wrap.un(invalidationStrategy), Fn.f3(content), c.r,
                changed, 0);
        c.sync();
    }

    /**
     * Also (R8 merged it here): e(permissions, rationale, onResult, composer, changed) = the app's permission request
     * (PermissionDialogs.PermissionRequest): the reason, then the system's request; onResult(granted, declined).
     */
    @SuppressWarnings("unchecked")
    public static void e(java.util.List<?> permissions, String rationale, Object onResult, V.o_2 c, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> result = stubs.bind.Fn.f2(onResult);
        stubs.bind.Cmp.run(c, changed, PermissionParts.request((java.util.List<String>) permissions, rationale, result));
    }

    public static void f(boolean dark, Object content, V.Composer c, int changed) {
        ui.theme.AppTheme.ThemedContent(dark, (d0.d_2) content, c, changed);
    }
}
