package z3;

/** Binding of a shrunk paging event (guess: what MapEventHandler 13 sends on to a presenter's channel); the app makes none. */
public final class K_2 {
    private K_2() {}
}
