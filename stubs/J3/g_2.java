package J3;

/**
 * Binding of a shrunk Room paging class (ActionDispatcher 9 calls h.g(null) on one; guess: a limit-offset paging
 * source); which member that is is not known, and nothing in the program makes one, so the call refuses.
 */
public final class g_2 {
    public final Part h = null;
    /** Its invalidation (MapEventHandler 3: a.b whether it is invalid, a() invalidates); unknown, so it refuses. */
    public final Invalidation b = null;

    public static final class Invalidation {
        public final Flag a = null;

        private Invalidation() {}

        public void a() {
            throw new UnsupportedOperationException("J3.g_2.b.a(): unknown library call");
        }
    }

    public static final class Flag {
        public final boolean b = false;

        private Flag() {}
    }

    private g_2() {}

    public static final class Part {
        private Part() {}

        public void g(Object value) {
            throw new UnsupportedOperationException("J3.g_2.h.g(): unknown library call");
        }
    }
}
