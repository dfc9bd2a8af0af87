package n2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: coil3.compose.SingletonAsyncImageKt (coil3's AsyncImage on the singleton image loader).
 * g = AsyncImage-10Xjiaw(model, contentDescription, modifier, transform, onState, alignment, contentScale,
 * alpha, colorFilter, filterQuality, clipToBounds, composer, $changed, $changed1, $default): R8 dropped the
 * parameters whose $default bits are set at every call (transform, onState, alignment, alpha, colorFilter,
 * filterQuality, clipToBounds) and the second $changed (0); they go as zero values, the masks unchanged.
 */
public final class c_2 {
    private c_2() {}

    private static final MethodHandle ASYNC_IMAGE = Mh.find("coil3.compose.SingletonAsyncImageKt", "AsyncImage-10Xjiaw",
            void.class, Object.class, String.class, Modifier.class, Function1.class, Function1.class, Alignment.class,
            ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class, Composer.class, int.class,
            int.class, int.class);

    /**
     * The app's map marker with a drawable's icon (AppHelper.drawMarkerWithTrack): x(state, icon (app.icon.BitmapIconSource),
     * anchor (packed Offset), scaleX, scaleY, rotation, zIndex, start and end level, perspective, flat, forceDisplay,
     * priority, clickable, the three callbacks, composer, masks); the zIndex the file hands as a float.
     */
    @SuppressWarnings("rawtypes")
    public static void x(Object state, Object icon, long anchor, float scaleX, float scaleY, float rotation, float zIndex,
                         int startLevel, int endLevel, boolean perspective, boolean flat, boolean forceDisplay, int priority,
                         boolean clickable, Object onClick, Object onDrag, Object onUpdate, V.o_2 c, int changed,
                         int changed1, int dflt) {
        app.device.AppHelper.drawMarkerWithTrack((com.iq.map.baidu.MarkerState) state, (app.icon.BitmapIconSource) icon, anchor,
                scaleX, scaleY, rotation, (int) zIndex, startLevel, endLevel, perspective, flat, forceDisplay, priority, clickable,
                (Function1) onClick, (Function1) onDrag, (Function1) onUpdate, c, changed, changed1, dflt);
        c.sync();
    }

    /** The app's rememberMarkerState(position): a marker's state, kept across recompositions. */
    public static com.iq.map.baidu.MarkerState R0(com.baidu.mapapi.model.LatLng position, V.o_2 c) {
        com.iq.map.baidu.MarkerState s = app.footprint2.MapOverlaysKt.rememberMarkerState(position, c.r, 0);
        c.sync();
        return s;
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale, composer, $changed, $default) */
    public static void g(Object model, String contentDescription, Object modifier, Object contentScale, V.o_2 c,
                         int changed, int dflt) {
        try {
            ASYNC_IMAGE.invokeExact(Wrap.un(model), contentDescription, h0.p_2.un(modifier), (Function1) null,
                    (Function1) null, (Alignment) null, (ContentScale) Wrap.un(contentScale), 0f, (ColorFilter) null, 0,
                    false, (Composer) c.r, changed, 0, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }
}
