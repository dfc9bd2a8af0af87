package Pa;

/** Binding: shrunk kotlin.UNINITIALIZED_VALUE; a = INSTANCE (the marker of a lazy value not computed yet). */
public final class o_2 {
    private o_2() {}
    /** UNINITIALIZED_VALUE.INSTANCE */
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
