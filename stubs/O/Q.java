package O;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Binding: R8 lambda group (valueRange, startOffset, endOffset, kind) of material's Slider. Kind 1 = the value-to-offset
 * scale: the value's fraction of valueRange placed between the two offsets (Ref.FloatRef-like, read through their
 * element `a`). Written from its use in the recovered slider (the real lambda is private).
 */
public final class Q implements Function1<Object, Object> {
    private final ClosedFloatingPointRange<Float> range;
    private final Object start, end;
    private final int kind;

    @SuppressWarnings("unchecked")
    public Q(Object valueRange, Object startOffset, Object endOffset, int kind) {
        this.range = (ClosedFloatingPointRange<Float>) stubs.bind.Wrap.un(valueRange);
        this.start = startOffset;
        this.end = endOffset;
        this.kind = kind;
    }

    @Override public Object invoke(Object value) {
        if (kind != 1) throw new UnsupportedOperationException("O.Q kind " + kind);
        float a = range.getStart(), b = range.getEndInclusive();
        float fraction = b - a == 0f ? 0f : Math.max(0f, Math.min(1f, (((Number) value).floatValue() - a) / (b - a)));
        float from = element(start), to = element(end);
        return from + (to - from) * fraction;
    }

    private static float element(Object ref) {
        try {
            return ref.getClass().getField("a").getFloat(ref);
        } catch (ReflectiveOperationException e) {
            return ((kotlin.jvm.internal.Ref.FloatRef) ref).element;
        }
    }
}
