package E3;

/**
 * Binding of a shrunk library class that no recovered file names otherwise (ActionDispatcher 7 calls q() on one);
 * which class it stands for is not known, and nothing in the program makes one, so its one call refuses.
 */
public final class I_2 {
    private I_2() {}

    public Object q() {
        throw new UnsupportedOperationException("E3.I_2.q(): unknown library call");
    }
}
