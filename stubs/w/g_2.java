package w;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Binding: shrunk Compose foundation's bring-into-view request (ContentInViewNode.Request, internal): b = its
 * continuation, whose e(value) = resume with the value and q(cause) = cancel(cause).
 */
public final class g_2 {
    public final Continuation b;

    public g_2(CancellableContinuation<Object> continuation) { this.b = new Continuation(continuation); }

    public static final class Continuation {
        public final CancellableContinuation<Object> r;

        Continuation(CancellableContinuation<Object> r) { this.r = r; }

        public void e(Object value) { r.resumeWith(value); }

        public boolean q(Throwable cause) { return r.cancel(cause); }
    }
}
