package Z7;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged holder. a = FontKt.Font(resId, weight), n = ClipKt.clip(modifier, shape),
 * w = GraphicsLayerScopeKt.rememberGraphicsLayer(composer).
 */
public final class j {
    private j() {}

    private static final MethodHandle FONT = Mh.find("androidx.compose.ui.text.font.FontKt", "Font-YpTlLL0$default", Font.class,
            int.class, FontWeight.class, int.class, int.class, int.class, Object.class);

    /** FontKt.Font-YpTlLL0$default(resId, weight, style, loadingStrategy, 12, null): Font(resId, weight) */
    public static V0.y_2 a(int resId, Object weight) {
        try {
            return V0.y_2.wrap((Font) FONT.invokeExact(resId, (FontWeight) Wrap.un(weight), 0, 0, 12, (Object) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** ClipKt.clip(modifier, shape) */
    public static h0.p_2 n(Object m, Object shape) {
        return h0.p_2.wrap(androidx.compose.ui.draw.ClipKt.clip(h0.p_2.un(m), (Shape) Wrap.un(shape)));
    }

    /** GraphicsLayerScopeKt.rememberGraphicsLayer(composer, 0) */
    public static androidx.compose.ui.graphics.layer.GraphicsLayer w(V.o_2 c) {
        androidx.compose.ui.graphics.layer.GraphicsLayer layer = androidx.compose.ui.graphics.GraphicsLayerScopeKt.rememberGraphicsLayer(c.r, 0);
        c.sync();
        return layer;
    }
}
