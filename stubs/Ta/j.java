package Ta;

/** Binding: shrunk kotlin.coroutines.EmptyCoroutineContext. */
public final class j {
    private j() {}
    /** EmptyCoroutineContext.INSTANCE */
    public static final kotlin.coroutines.CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
