package r4;

/**
 * Binding of a shrunk coil class that no recovered file names otherwise (ActionDispatcher 0 reads the value of
 * its a.d, a state); which class it stands for is not known, and nothing in the program makes one.
 */
public final class u_2 {
    public final Holder a = null;

    private u_2() {}

    public static final class Holder {
        public final kotlinx.coroutines.flow.StateFlow<?> d = null;

        private Holder() {}
    }
}
