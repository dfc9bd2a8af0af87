package x;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

/** Binding: androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt; e(provider, composer) = rememberSnapFlingBehavior(provider, composer, 0). */
public final class m_2 {
    private m_2() {}
    /**
     * Passes fixed changed flags 0, not the caller's.
     */
    public static i_2 e(Object provider, V.o_2 c) {
        i_2 f = i_2.wrap(androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.rememberSnapFlingBehavior(
                (SnapLayoutInfoProvider) stubs.bind.Wrap.un(provider), c.r, 0));
        c.sync();
        return f;
    }
}
