package layout;

/**
 * Binding: foundation's SizeKt.size-3ABfNKs(modifier, size) as Java names it without the mangled suffix
 * (`SizeKt.size(modifier, 36)`): the size arrives as a raw number of dp.
 */
public final class SizeKt {
    private SizeKt() {}

    /** Modifier.size(size.dp) */
    public static androidx.compose.ui.Modifier size(Object modifier, int size) {
        return h0.p_2.un(androidx.compose.foundation.layout.d_2.l(modifier, size));
    }
}
