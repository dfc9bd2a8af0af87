package N;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: the content of foundation's SelectionHandle popup (its lambda, AndroidSelectionHandles_androidKt
 * SelectionHandle$lambda$1): the handle icon, inside a box of the minimum touch target size when one is given.
 */
public final class c_2 implements eb.d_2 {
    private static final MethodHandle BODY = Mh.findPrivate("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt",
            "SelectionHandle_wLIcFTc$lambda$1", kotlin.Unit.class, ViewConfiguration.class, long.class, boolean.class,
            Modifier.class, OffsetProvider.class, Composer.class, int.class);

    public final Object viewConfiguration;
    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final Object modifier;
    public final m_2 offsetProvider;

    public c_2(Object viewConfiguration, long minTouchTargetSize, boolean isLeft, Object modifier, m_2 offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object i(Object composer, Object changed) {
        V.o_2 c = (V.o_2) composer;
        try {
            // Runs the library's private lambda method found at class load; c.sync() below is
            // reached only when that call returns, not when it throws.
            BODY.invoke((ViewConfiguration) stubs.bind.Wrap.un(viewConfiguration), minTouchTargetSize, isLeft,
                    h0.p_2.un(modifier), (OffsetProvider) offsetProvider, c.r, ((Number) changed).intValue());
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
        return Pa.p_2.a;
    }
}
