package V;

import androidx.compose.runtime.CompositionLocal;
import java.util.function.UnaryOperator;
import stubs.bind.Wrap;

/** Binding: shrunk (Static)ProvidableCompositionLocal. Knows how to wrap its value into the shrunk type the files cast to. */
public final class V0_2 implements Wrap {
    public final CompositionLocal<?> r;
    private final UnaryOperator<Object> wrapValue;

    public V0_2(CompositionLocal<?> r, UnaryOperator<Object> wrapValue) { this.r = r; this.wrapValue = wrapValue; }

    @Override public Object real() { return r; }

    Object wrapValue(Object v) { return wrapValue == null ? v : wrapValue.apply(v); }
}
