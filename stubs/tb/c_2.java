package tb;

/** Binding: shrunk kotlinx.coroutines.flow.internal.NullSurrogateKt; b = NULL (the null stand-in sent through channels). */
public final class c_2 {
    private c_2() {}
    /** NullSurrogateKt.NULL */
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
