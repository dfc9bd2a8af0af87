package nb;

/** Binding: shrunk kotlin.text.StringsKt (only the members called). */
public final class p_2 {
    private p_2() {}
    /** StringsKt.startsWith(s, prefix, ignoreCase) */
    public static boolean a0(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}
