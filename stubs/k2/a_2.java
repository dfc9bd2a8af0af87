package k2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (viewModelScope), typed as CoroutineScope. */
public final class a_2 implements pb.TaskScope, Wrap {
    /**
     * No close() here; the real scope's close cancels its context.
     */
    public final CoroutineScope r;

    public a_2(CoroutineScope r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public CoroutineContext getCoroutineContext() { return r.getCoroutineContext(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
