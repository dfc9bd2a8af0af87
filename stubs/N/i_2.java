package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import stubs.bind.Mh;

/**
 * Binding: the composed factory of foundation's drawSelectionHandle (its lambda, AndroidSelectionHandles_androidKt
 * drawSelectionHandle$lambda$0): draws the handle image, tinted with the text selection handle colour, while
 * iconVisible() holds, mirrored for a left handle.
 */
public final class i_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private static final MethodHandle BODY = Mh.findPrivate("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt",
            "drawSelectionHandle$lambda$0", Modifier.class, Function0.class, boolean.class, Modifier.class, Composer.class, int.class);

    public final Object iconVisible;
    public final boolean isLeft;

    public i_2(Object iconVisible, boolean isLeft) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        V.o_2 c = V.o_2.wrap((Composer) composer);
        try {
            Modifier m = (Modifier) BODY.invoke(stubs.bind.Fn.f0(iconVisible), isLeft, h0.p_2.un(modifier), c.r,
                    ((Number) changed).intValue());
            c.sync();
            return h0.p_2.wrap(m);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
