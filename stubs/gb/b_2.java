package gb;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder (kotlin.math MathKt, compose runtime SnapshotStateKt). R8 merged an app
 * base class into it too (TabItem, TabIndex and UpdateHistory extend it), hence the public constructor.
 * Also coil3's AsyncImageKt: c = AsyncImage-sKDTAoQ. Only the members called here.
 */
public class b_2 {
    public b_2() {}

    /** MathKt.roundToInt(double) */
    public static int I(double x) { return kotlin.math.MathKt.roundToInt(x); }

    /** MathKt.roundToInt(float) */
    public static int J(float x) { return kotlin.math.MathKt.roundToInt(x); }

    /** MathKt.roundToLong(double) */
    public static long K(double x) { return kotlin.math.MathKt.roundToLong(x); }

    /** SnapshotStateKt.collectAsState(stateFlow, null, composer, 0, 1) (Kotlin `flow.collectAsState()`) */
    @SuppressWarnings("unchecked")
    public static V.U0_2 A(Object flow, V.o_2 c) {
        V.U0_2 s = V.U0_2.wrap(SnapshotStateKt.collectAsState((StateFlow<Object>) Wrap.un(flow), null, c.r, 0, 1));
        c.sync();
        return s;
    }

    private static final java.lang.invoke.MethodHandle ASYNC_IMAGE = stubs.bind.Mh.find("coil3.compose.AsyncImageKt",
            "AsyncImage-sKDTAoQ", void.class, Object.class, String.class, coil3.ImageLoader.class, androidx.compose.ui.Modifier.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class,
            androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
            boolean.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /**
     * coil3 AsyncImageKt.AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment,
     * contentScale, alpha, colorFilter, filterQuality, clipToBounds, composer, $changed, $changed1, $default):
     * c(model, contentDescription, imageLoader, modifier, onState, contentScale, composer, $changed, $changed1, $default).
     * R8 dropped the parameters every caller gives their default value (transform, alignment, alpha, colorFilter,
     * filterQuality, clipToBounds): they are passed as those values.
     */
    public static void c(Object model, String contentDescription, Object imageLoader, Object modifier, Object onState,
                         Object contentScale, V.o_2 c, int changed, int changed1, int dflt) {
        try {
            ASYNC_IMAGE.invoke(model, contentDescription, (coil3.ImageLoader) Wrap.un(imageLoader), h0.p_2.un(modifier),
                    coil3.compose.AsyncImagePainter.Companion.getDefaultTransform(), stubs.bind.Fn.f1(onState),
                    androidx.compose.ui.Alignment.Companion.getCenter(), (androidx.compose.ui.layout.ContentScale) Wrap.un(contentScale),
                    1f, (androidx.compose.ui.graphics.ColorFilter) null, 1 /* DrawScope.DefaultFilterQuality (FilterQuality.Low) */,
                    true, c.r, changed, changed1, dflt);
        } catch (Throwable t) {
            throw stubs.bind.Mh.rethrow(t);
        }
        c.sync();
    }

    /** A row of the about page: [content] at its start in [modifier] (see LabelRow); the last argument is always default. */
    public static void a(Object modifier, Object content, Object unused, V.o_2 c, int changed, int dflt) {
        LabelRow.draw(modifier, content, c.r, changed);
        c.sync();
    }
}
