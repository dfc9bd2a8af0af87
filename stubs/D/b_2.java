package D;

import androidx.compose.foundation.lazy.grid.GridCells;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.lazy.grid.GridCells.Fixed (wrapper). */
public final class b_2 implements Wrap {
    public final GridCells.Fixed r;

    /** GridCells.Fixed(count) */
    public b_2(int count) { this.r = new GridCells.Fixed(count); }

    @Override public Object real() { return r; }
    /**
     * A b_2 equals only another b_2 with an equal GridCells.Fixed, so it is never equal to a plain
     * GridCells.Fixed of the same count, though two GridCells.Fixed with one count are equal.
     */
    @Override public boolean equals(Object o) { return o instanceof b_2 s && s.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
