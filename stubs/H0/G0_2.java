package H0;

/**
 * Binding of a shrunk Compose UI holder whose part a MapEventHandler 1 hands each float to (a.k(value)); which
 * library member that is is not known, and nothing in the program makes one, so the call refuses.
 */
public final class G0_2 {
    public final Part a = null;

    private G0_2() {}

    public static final class Part {
        private Part() {}

        public void k(float value) {
            throw new UnsupportedOperationException("H0.G0_2.a.k(): unknown library call");
        }
    }
}
