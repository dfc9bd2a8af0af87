/*
 * Unlike coil's rememberAsyncImagePainter, this takes only the model: the default mask 30 (bits 1
 * to 4) makes transform, onState, contentScale and filterQuality take their defaults.
 */
package asyncimage;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/** Binding: coil3's rememberAsyncImagePainter(model) (SingletonAsyncImagePainterKt, the singleton image loader) under a made-up name. */
public final class ImagePainters {
    private ImagePainters() {}

    private static final MethodHandle PAINTER = Mh.find("coil3.compose.SingletonAsyncImagePainterKt", "rememberAsyncImagePainter-19ie5dc",
            coil3.compose.AsyncImagePainter.class, Object.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class,
            androidx.compose.ui.layout.ContentScale.class, int.class, Composer.class, int.class, int.class);

    /** rememberAsyncImagePainter(model, transform, onState, contentScale, filterQuality: their defaults) */
    public static androidx.compose.ui.graphics.painter.Painter rememberPainter(Object model, Composer c) {
        V.o_2 w = V.o_2.wrap(c);
        try {
            return (coil3.compose.AsyncImagePainter) PAINTER.invokeExact(model, (kotlin.jvm.functions.Function1) null,
                    (kotlin.jvm.functions.Function1) null, (androidx.compose.ui.layout.ContentScale) null, 0, w.r, 0, 30);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        } finally {
            w.sync();
        }
    }
}
