package V0;

import androidx.compose.ui.text.font.Font;
import stubs.bind.Wrap;

/** Binding: shrunk Font (androidx.compose.ui.text.font.Font): a wrapper (the files only store it and hand it to l_2). */
public final class y_2 implements Wrap {
    public final Font r;

    y_2(Font r) { this.r = r; }

    public static y_2 wrap(Object f) { return f == null || f instanceof y_2 ? (y_2) f : new y_2((Font) f); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
