package N3;

/**
 * Binding of a shrunk library class that no recovered file names otherwise (ActionDispatcher 13 hands g() a new
 * N3.b_2 of it); which class it stands for is not known, and nothing in the program makes one, so the call refuses.
 */
public final class e_2 {
    private e_2() {}

    public Part g() {
        throw new UnsupportedOperationException("N3.e_2.g(): unknown library call");
    }

    public static final class Part {
        private Part() {}

        public void a(Object value) {}
    }
}
