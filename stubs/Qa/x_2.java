package Qa;

/** Binding: shrunk kotlin.collections.EmptySet (internal object); a = INSTANCE (SetsKt.emptySet()). */
public final class x_2 {
    private x_2() {}
    /** EmptySet.INSTANCE */
    public static final java.util.Set<Object> a = kotlin.collections.SetsKt.emptySet();
}
