package u;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.ScrollState; wraps a real one. a = its value as an int state (read through the
 * public getter); d = its maxValue as an int state; f = its scrollable state (ScrollState itself is one), of which a() =
 * isScrollInProgress.
 */
public final class y0_2 implements Wrap {
    public final ScrollState r;
    public final V.c0_2 a;
    public final V.c0_2 d;
    public final y0_2 f = this;

    private y0_2(ScrollState r) {
        this.r = r;
        this.a = new V.c0_2(new Value(r));
        this.d = new V.c0_2(new MaxValue(r));
    }

    public static y0_2 wrap(ScrollState s) { return new y0_2(s); }

    /** isScrollInProgress() (of the scrollable state f) */
    public boolean a() { return r.isScrollInProgress(); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    private record MaxValue(ScrollState s) implements MutableIntState {
        @Override public int getIntValue() { return s.getMaxValue(); }
        @Override public void setIntValue(int v) { throw new UnsupportedOperationException("ScrollState.maxValue is read-only"); }
        @Override public void setValue(Integer v) { setIntValue(v); }
        @Override public Integer component1() { return getIntValue(); }
        @Override public Function1<Integer, kotlin.Unit> component2() { return v -> { setIntValue(v); return kotlin.Unit.INSTANCE; }; }
    }

    private record Value(ScrollState s) implements MutableIntState {
        @Override public int getIntValue() { return s.getValue(); }
        @Override public void setIntValue(int v) { throw new UnsupportedOperationException("ScrollState.value is read-only"); }
        @Override public void setValue(Integer v) { setIntValue(v); }
        @Override public Integer component1() { return getIntValue(); }
        @Override public Function1<Integer, kotlin.Unit> component2() { return v -> { setIntValue(v); return kotlin.Unit.INSTANCE; }; }
    }
}
