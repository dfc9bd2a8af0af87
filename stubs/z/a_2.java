package z;

/** Binding: shrunk Compose foundation's inline-class helper; c(message) = throwIllegalStateException(message). */
public final class a_2 {
    private a_2() {}

    public static void c(String message) { throw new IllegalStateException(message); }
}
