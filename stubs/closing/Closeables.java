package closing;

/** Binding: kotlin.io.CloseableKt.closeFinally (the end of `use`) under a made-up name. */
public final class Closeables {
    private Closeables() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
