package x;

import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.lazy.LazyListState;
import stubs.bind.Wrap;

/** Binding: the lazy list's SnapLayoutInfoProvider: constructor (lazyListState, snapPosition) = SnapLayoutInfoProvider(state, position). */
public final class c_2 implements n_2, Wrap {
    public final SnapLayoutInfoProvider r;

    public c_2(Object lazyListState, Object snapPosition) {
        r = LazyListSnapLayoutInfoProviderKt.SnapLayoutInfoProvider((LazyListState) Wrap.un(lazyListState), (SnapPosition) Wrap.un(snapPosition));
    }

    @Override public float a(float velocity, float decayOffset) { return r.calculateApproachOffset(velocity, decayOffset); }
    @Override public float b(float velocity) { return r.calculateSnapOffset(velocity); }
    @Override public Object real() { return r; }
}
