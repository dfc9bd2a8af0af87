package pb;

import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlinx.coroutines.CompletedExceptionally (internal; the value that completes a
 * deferred with a failure). Wraps a real one.
 */
public final class q_2 implements Wrap {
    public final kotlinx.coroutines.CompletedExceptionally r;

    /** CompletedExceptionally(cause, handled) */
    public q_2(Throwable cause, boolean handled) { this.r = new kotlinx.coroutines.CompletedExceptionally(cause, handled); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof q_2 q && q.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
