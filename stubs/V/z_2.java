package V;

import androidx.compose.runtime.CompositionLocal;
import java.util.function.UnaryOperator;

/** Binding: shrunk DynamicProvidableCompositionLocal (e.g. material3's LocalContentColor); consumed and provided like {@link V0_2}. */
public class z_2 extends V0_2 {
    public z_2(CompositionLocal<?> r, UnaryOperator<Object> wrapValue) { super(r, wrapValue); }
}
