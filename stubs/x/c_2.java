package x;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.lazy.LazyListState;
import stubs.bind.Wrap;

/** Binding: the lazy list's SnapLayoutInfoProvider(lazyListState, snapPosition) (LazyListSnapLayoutInfoProviderKt), as a class by delegation. */
public final class c_2 implements n_2, Wrap {
    public final SnapLayoutInfoProvider r;

    public c_2(Object listState, Object snapPosition) {
        r = androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(
                (LazyListState) Wrap.un(listState), (SnapPosition) Wrap.un(snapPosition));
    }

    @Override public float a(float velocity, float decayOffset) { return r.calculateApproachOffset(velocity, decayOffset); }

    @Override public float b(float velocity) { return r.calculateSnapOffset(velocity); }

    @Override public Object real() { return r; }
}
