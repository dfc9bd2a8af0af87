package t;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.core.AnimationScope (wrapper) as an animation's block reads it: e its value (as
 * a state), a its type converter (whose b is convertFromVector) and a() = cancelAnimation(), f its velocity vector.
 */
public final class k implements Wrap {
    public final AnimationScope<Object, AnimationVector> r;
    /** value, read through a state */
    public final V.f0_2 e;
    /** typeConverter */
    public final Converter a;

    @SuppressWarnings("unchecked")
    k(AnimationScope<?, ?> r) {
        this.r = (AnimationScope<Object, AnimationVector>) r;
        this.e = V.f0_2.of(new Value());
        this.a = new Converter();
    }

    public static k wrap(Object o) { return o == null || o instanceof k ? (k) o : new k((AnimationScope<?, ?>) Wrap.un(o)); }

    /** velocityVector */
    public AnimationVector getF() { return r.getVelocityVector(); }

    /** cancelAnimation() */
    public void a() { r.cancelAnimation(); }

    @Override public Object real() { return r; }

    /** The scope's current value as a state the files read (never written). */
    private final class Value implements androidx.compose.runtime.MutableState<Object> {
        @Override public Object getValue() { return r.getValue(); }
        @Override public void setValue(Object v) { throw new UnsupportedOperationException("an animation's value is read only"); }
        @Override public Object component1() { return r.getValue(); }
        @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }
    }

    /** The scope's TwoWayConverter: b = convertFromVector. */
    public final class Converter {
        @SuppressWarnings("unchecked")
        public final Function1<Object, Object> b = v -> r.getTypeConverter().getConvertFromVector().invoke((AnimationVector) v);
    }
}
