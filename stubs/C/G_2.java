package C;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.lazy.LazyListState; wraps a real one. Constructor (index, offset) =
 * LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset); d = its scroll position (LazyListScrollPosition,
 * internal): d.b = the first visible item index, d.c = its scroll offset, as int states.
 */
public final class G_2 implements Wrap {
    public final LazyListState r;
    public final Position d;

    public G_2(int index, int offset) { this(new LazyListState(index, offset)); }

    private G_2(LazyListState r) { this.r = r; this.d = new Position(r); }

    public static G_2 wrap(LazyListState s) { return new G_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    /** LazyListScrollPosition: b = index, c = scrollOffset (read through the state's public getters). */
    public static final class Position {
        public final V.c0_2 b, c;
        Position(LazyListState s) {
            b = new V.c0_2(new Read(s, true));
            c = new V.c0_2(new Read(s, false));
        }
    }

    private record Read(LazyListState s, boolean index) implements MutableIntState {
        @Override public int getIntValue() { return index ? s.getFirstVisibleItemIndex() : s.getFirstVisibleItemScrollOffset(); }
        @Override public void setIntValue(int v) { throw new UnsupportedOperationException("scroll position is read-only"); }
        @Override public void setValue(Integer v) { setIntValue(v); }
        @Override public Integer component1() { return getIntValue(); }
        @Override public Function1<Integer, kotlin.Unit> component2() { return v -> { setIntValue(v); return kotlin.Unit.INSTANCE; }; }
    }
}
