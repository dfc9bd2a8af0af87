package G0;

import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.ui.node.LayoutNode (internal; guess); b = getSemanticsId(), read when wrapped. */
public final class H_2 implements Wrap {
    public final androidx.compose.ui.node.LayoutNode r;
    /** getSemanticsId() */
    public final int b;

    private H_2(androidx.compose.ui.node.LayoutNode r) { this.r = r; this.b = r.getSemanticsId(); }

    public static H_2 wrap(androidx.compose.ui.node.LayoutNode n) { return n == null ? null : new H_2(n); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
