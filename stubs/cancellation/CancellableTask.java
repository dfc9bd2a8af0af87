package cancellation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Binding: kotlinx.coroutines.CancellableContinuationImpl (suspendCancellableCoroutine's continuation) under a
 * made-up name, arguments as the recovered code passes them (resume mode first); the real one does the work. It is
 * a Continuation that the result handler resumes.
 */
public final class CancellableTask implements Continuation<Object> {
    public final CancellableContinuationImpl<Object> r;

    @SuppressWarnings("unchecked")
    public CancellableTask(int resumeMode, Continuation<?> delegate) {
        r = new CancellableContinuationImpl<>((Continuation<Object>) delegate, resumeMode);
    }

    /** initCancellability() */
    public void initCancellability() { r.initCancellability(); }

    /** invokeOnCancellation(handler) */
    @SuppressWarnings("unchecked")
    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) { r.invokeOnCancellation(handler); }

    public boolean isActive() { return r.isActive(); }

    /** getResult(): COROUTINE_SUSPENDED until resumed, else the value */
    public Object getResult() { return r.getResult(); }

    @Override public CoroutineContext getContext() { return r.getContext(); }

    @Override public void resumeWith(Object result) { r.resumeWith(result); }
}
