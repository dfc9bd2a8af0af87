package rt.coroutines;

/** Binding: kotlinx.coroutines' Dispatchers.IO under a made-up name (where the recorder saves its video). */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
