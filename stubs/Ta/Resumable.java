package Ta;

import kotlin.coroutines.CoroutineContext;
import stubs.bind.Wrap;

/**
 * Binding: kotlin.coroutines.Continuation under a made-up name in the shrunk package (files mended
 * half-way), as SaveUserInfo names it; {@link #of} adapts a real continuation.
 */
public interface Resumable extends Continuation {
    /** A continuation as Resumable: itself when it is one, else an adapter. */
    @SuppressWarnings("unchecked")
    static Resumable of(Object c) {
        if (c == null || c instanceof Resumable) return (Resumable) c;
        kotlin.coroutines.Continuation<Object> r = (kotlin.coroutines.Continuation<Object>) Wrap.un(c);
        return new Resumable() {
            @Override public CoroutineContext getContext() { return r.getContext(); }
            @Override public void resumeWith(Object result) { r.resumeWith(stubs.bind.Co.unit(result)); }
        };
    }
}
