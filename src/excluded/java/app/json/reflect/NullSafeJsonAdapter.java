/*
 * Wraps a q_2 adapter so nulls never reach it. On read, when reader.H() reports 9 the token is
 * consumed with x() and null is returned. On write, a null value goes to writer.t() instead of the
 * delegate.
 */
package app.json.reflect;

import V9.q_2;
import V9.u_2;
import V9.x_2;

public final class NullSafeJsonAdapter extends q_2 {
    public final q_2 delegate;

    public NullSafeJsonAdapter(q_2 delegate) {
        this.delegate = delegate;
    }

    @Override public final Object a(u_2 reader) {
        if (reader.H() == 9) {
            reader.x();
            return null;
        }
        return delegate.a(reader);
    }

    @Override public final void c(x_2 writer, Object value) {
        if (value == null) {
            writer.t();
        } else {
            delegate.c(writer, value);
        }
    }

    @Override public final String toString() {
        // The text is the delegate's own text with ".nullSafe()" appended.
        return delegate + ".nullSafe()";
    }
}
