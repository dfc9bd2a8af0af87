package Qa;

/** Binding of a shrunk event type MapEventHandler 11 hands on (which library's is not known); the app makes none. */
public final class y_2 {
    private y_2() {}
}
