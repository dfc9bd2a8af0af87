package runtime;

import androidx.compose.runtime.CompositionLocal;
import java.util.function.UnaryOperator;

/** Binding: a CompositionLocal under a made-up name (as V.V0_2: consumed, its value comes wrapped by [wrapValue]). */
public final class ComposeTextStyle extends V.V0_2 {
    public ComposeTextStyle(CompositionLocal<?> r, UnaryOperator<Object> wrapValue) { super(r, wrapValue); }
}
