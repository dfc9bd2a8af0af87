package r4;

import coil3.Extras;
import kotlin.Unit;

/** Binding: a coil3 Extras.Key holder; b is a key coil 3.3.0 lacks: the app's own, set on its bare loader. */
public final class w_2 {
    private w_2() {}

    public static final Extras.Key<Unit> b = new Extras.Key<>(Unit.INSTANCE);
}
