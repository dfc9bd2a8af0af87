package Ta;

import kotlin.coroutines.EmptyCoroutineContext;

/** Binding: shrunk EmptyCoroutineContext; a = INSTANCE. */
public final class j {
    private j() {}

    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
