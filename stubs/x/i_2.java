package x;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.gestures.TargetedFlingBehavior (the snap fling); wraps a real one and is one by delegation (and a scroll.U_2). */
public final class i_2 implements TargetedFlingBehavior, scroll.U_2, Wrap {
    public final TargetedFlingBehavior r;

    private i_2(TargetedFlingBehavior r) { this.r = r; }

    public static i_2 wrap(TargetedFlingBehavior f) { return new i_2(f); }

    @Override public Object performFling(ScrollScope scope, float velocity, Function1<? super Float, kotlin.Unit> onRemaining,
                                         Continuation<? super Float> continuation) {
        return r.performFling(scope, velocity, onRemaining, continuation);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
