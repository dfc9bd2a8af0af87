package Ia;

/**
 * Binding of a shrunk Capturable part (guess: the capturable modifier's node, whose o holds the capture controller's
 * graphics layer that MapEventHandler 2 pictures); nothing in the program makes one, so reading it refuses.
 */
public final class d_2 {
    public final Part o = null;

    private d_2() {}

    public static final class Part {
        private Part() {}

        public Object getValue() {
            throw new UnsupportedOperationException("Ia.d_2.o.value: unknown library call");
        }
    }
}
