package wb;

import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/** Binding: kotlin.coroutines.CoroutineContext under the shrunk package with its real name (files mended half-way): a wrapper that is one. */
public final class CoroutineContext implements kotlin.coroutines.CoroutineContext, Wrap {
    public final kotlin.coroutines.CoroutineContext r;

    public CoroutineContext(kotlin.coroutines.CoroutineContext r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return r.fold(initial, operation); }
    @Override public <E extends Element> E get(Key<E> key) { return r.get(key); }
    @Override public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) { return r.minusKey(key); }
    /**
     * minusKey and plus hand back the wrapped context's own result, not a wb.CoroutineContext.
     */
    @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return r.plus(context); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
