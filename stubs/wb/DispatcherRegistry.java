package wb;

/** Binding: kotlinx.coroutines.Dispatchers under a made-up name in the shrunk package (files mended half-way). */
public final class DispatcherRegistry {
    private DispatcherRegistry() {}
    /** Dispatchers.getIO() */
    public static final ExecutionContext io = new ExecutionContext(kotlinx.coroutines.Dispatchers.getIO());
}
