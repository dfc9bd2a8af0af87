package V;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import java.util.function.UnaryOperator;
import stubs.bind.Wrap;

/**
 * Binding: shrunk StaticProvidableCompositionLocal (as ProvidableCompositionLocal). Knows how to wrap its
 * value into the shrunk type the files cast to ({@link o_2#k}); a(value) = provides(value).
 */
public class V0_2 implements Wrap {
    public final CompositionLocal<?> r;
    private final UnaryOperator<Object> wrapValue;

    public V0_2(CompositionLocal<?> r, UnaryOperator<Object> wrapValue) { this.r = r; this.wrapValue = wrapValue; }

    @Override public Object real() { return r; }

    public Object wrapValue(Object v) { return wrapValue == null ? v : wrapValue.apply(v); }

    /** provides(value), the value unwrapped */
    @SuppressWarnings("unchecked")
    public ProvidedValue<?> a(Object value) { return ((ProvidableCompositionLocal<Object>) r).provides(Wrap.un(value)); }

    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
