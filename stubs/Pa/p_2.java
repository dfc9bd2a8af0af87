package Pa;

/** Binding: shrunk kotlin.Unit. A class of its own (Unit is final); eb.* default invoke maps {@link #a} to Unit.INSTANCE. */
public final class p_2 {
    public static final p_2 a = new p_2();
    private p_2() {}
    @Override public String toString() { return "kotlin.Unit"; }
}
