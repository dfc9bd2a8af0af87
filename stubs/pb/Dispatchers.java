package pb;

/** Binding: kotlinx.coroutines.Dispatchers under the shrunk package with its real name (files mended half-way). */
public final class Dispatchers {
    private Dispatchers() {}
    /** Dispatchers.getMain() */
    public static final wb.CoroutineContext Main = new wb.CoroutineContext(kotlinx.coroutines.Dispatchers.getMain());
    /** Dispatchers.getDefault() */
    public static final wb.DefaultDispatcher DEFAULT = new wb.DefaultDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    /** Dispatchers.getDefault(), under the Kotlin name Java files spell (`Dispatchers.Default`) */
    public static final wb.DefaultDispatcher Default = DEFAULT;
}
