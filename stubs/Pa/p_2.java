package Pa;

/**
 * Binding: shrunk kotlin.Unit. A class of its own (Unit is final); eb.* default invoke and
 * stubs.bind.Co.unit map {@link #a} to Unit.INSTANCE. It is also {@link Unit} (`Pa.Unit`), so
 * `Pa.Unit.INSTANCE` is this same object.
 */
public final class p_2 implements Unit {
    public static final p_2 a = new p_2();
    private p_2() {}
    @Override public String toString() { return "kotlin.Unit"; }
}
