package k5;

/** Binding: shrunk okio.Path.Companion; f(file) = Path.get(file) (File.toOkioPath()). */
public final class e_2 {
    private e_2() {}

    public static okio.Path f(java.io.File file) { return okio.Path.get(file); }
}
