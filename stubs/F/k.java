package F;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk MeasuredPage (androidx.compose.foundation.pager): a wrapper. k(index, size, placeables,
 * visualOffset, key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout) is its
 * constructor, visualOffset packed as a long (IntOffset).
 */
public final class k implements Wrap {
    public final MeasuredPage r;

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(MeasuredPage.class, MethodType.methodType(void.class, int.class,
                    int.class, List.class, long.class, Object.class, Orientation.class, Alignment.Horizontal.class,
                    Alignment.Vertical.class, LayoutDirection.class, boolean.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding MeasuredPage.<init>", e);
        }
    }

    public k(int index, int size, List<?> placeables, long visualOffset, Object key, Object orientation,
             Object horizontalAlignment, Object verticalAlignment, Object layoutDirection, boolean reverseLayout) {
        try {
            this.r = (MeasuredPage) NEW.invokeWithArguments(index, size, placeables, visualOffset, key, Wrap.un(orientation),
                    Wrap.un(horizontalAlignment), Wrap.un(verticalAlignment), Wrap.un(layoutDirection), reverseLayout, null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
}
