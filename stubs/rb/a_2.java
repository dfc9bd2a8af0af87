package rb;

/** Binding: shrunk kotlinx.coroutines.channels.BufferOverflow; the constant the files name. */
public final class a_2 {
    private a_2() {}
    /** BufferOverflow.DROP_OLDEST */
    public static final kotlinx.coroutines.channels.BufferOverflow DROP_OLDEST = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
}
