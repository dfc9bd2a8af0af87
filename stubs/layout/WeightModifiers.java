package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Binding: RowScope/ColumnScope.weight(modifier, weight) (fill = true) under a made-up name. */
public final class WeightModifiers {
    private WeightModifiers() {}

    /** modifier.then(LayoutWeightElement(weight, true)); the weight must be positive, as the real one requires */
    public static h0.p_2 weight(Object modifier, float weight) {
        if (!(weight > 0.0)) throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        return h0.p_2.wrap(h0.p_2.un(modifier)).d(new LayoutWeightElement(weight, true));
    }
}
