package J3;

/**
 * Binding of a shrunk Room paging class (ActionDispatcher 9 calls h.g(null) on one; guess: a limit-offset paging
 * source); which member that is is not known, and nothing in the program makes one, so the call refuses.
 */
public final class g_2 {
    public final Part h = null;

    private g_2() {}

    public static final class Part {
        private Part() {}

        public void g(Object value) {
            throw new UnsupportedOperationException("J3.g_2.h.g(): unknown library call");
        }
    }
}
