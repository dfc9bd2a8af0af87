package Ja;

/**
 * Binding of a shrunk Capturable capture request (guess: a = the deferred picture MapEventHandler 2 completes); the
 * app makes none, so completing it refuses.
 */
public final class a_2 {
    public final Part a = null;

    private a_2() {}

    public static final class Part {
        private Part() {}

        public void V(Object value) {
            throw new UnsupportedOperationException("Ja.a_2.a.V(): unknown library call");
        }
    }
}
