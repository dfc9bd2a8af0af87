package G0;

/**
 * Binding: shrunk androidx.compose.ui.node.Ref (a holder of one value; likely). Its value is the field
 * a, which the shrunk code reads and writes itself, so this is the holder itself, not a wrapper of a
 * real Ref: a binding it is handed to reads and writes {@link #a}.
 */
public final class u0_2 {
    /** Ref.value */
    public Object a;

    public u0_2() {}
}
