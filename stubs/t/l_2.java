package t;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.core.FiniteAnimationSpec (tween / spring); wraps a real one and is one by delegation. */
public class l_2 implements FiniteAnimationSpec<Object>, Wrap {
    public final FiniteAnimationSpec<Object> r;

    @SuppressWarnings("unchecked")
    l_2(FiniteAnimationSpec<?> r) { this.r = (FiniteAnimationSpec<Object>) r; }

    public static l_2 wrap(FiniteAnimationSpec<?> s) { return new l_2(s); }

    @Override public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return r.vectorize(converter);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
