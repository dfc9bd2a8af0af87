package E;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk LazyLayoutMeasureScope (androidx.compose.foundation.lazy.layout): a wrapper; b(index, constraints) =
 * measure-0kLqBqw (the placeables of the item at index, constraints packed as a long).
 */
public final class P implements Wrap {
    public final LazyLayoutMeasureScope r;

    private static final MethodHandle MEASURE;
    static {
        try {
            MEASURE = MethodHandles.publicLookup().findVirtual(LazyLayoutMeasureScope.class, "measure-0kLqBqw",
                    MethodType.methodType(List.class, int.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding LazyLayoutMeasureScope.measure", e);
        }
    }

    public P(LazyLayoutMeasureScope r) { this.r = r; }

    /** measure(index, constraints) */
    @SuppressWarnings("unchecked")
    public List<Placeable> b(int index, long constraints) {
        try {
            return (List<Placeable>) MEASURE.invoke(r, index, constraints);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
}
