package t;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.core.Animatable; wraps a real one. Constructor (initialValue, typeConverter,
 * visibilityThreshold, mask) = Animatable's $default constructor (label dropped: default); e() = getValue (guess),
 * handed out boxed as the recovered code casts it.
 */
public final class c_2 implements Wrap {
    public final Animatable<Object, ?> r;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        Object conv = typeConverter instanceof F0_2 f ? f.r : Wrap.un(typeConverter);
        r = (Animatable<Object, ?>) Sc.newDefault(Animatable.class, Sc.unbox(initialValue), (TwoWayConverter) conv,
                Sc.unbox(visibilityThreshold), null, mask | 8);
    }

    /** getValue() */
    public Object e() { return Sc.box(r.getValue()); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
