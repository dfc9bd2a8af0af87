package d2;

/**
 * Binding of a shrunk library class that no recovered file names otherwise (ResultHolder.flush calls
 * j.L() on it); which class it stands for is not known, and nothing in the program makes one, so its one
 * call refuses.
 */
public final class r_2 {
    public final Part j = new Part();

    public static final class Part {
        public void L() {
            throw new UnsupportedOperationException("d2.r_2.j.L(): unknown library call");
        }
    }
}
