package c7;

/**
 * Binding of a shrunk holder of two event sinks MapEventHandler 11 hands each event to: b a shared flow (sb.e0_2),
 * a a D2.i0_2. Nothing in the program makes one.
 */
public final class a_2 {
    public final Object a = null;
    public final Object b = null;

    private a_2() {}
}
