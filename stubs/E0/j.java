package E0;

import androidx.compose.ui.layout.ContentScale;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.ui.layout.ContentScale (type of a contentScale parameter; the
 * values come from {@link i_2}). Wraps the real one; value-class members make it unimplementable from
 * Java, so it doesn't implement ContentScale: bindings unwrap it.
 */
public final class j implements Wrap {
    public final ContentScale r;

    private j(ContentScale r) { this.r = r; }

    public static j wrap(ContentScale s) { return s == null ? null : new j(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
