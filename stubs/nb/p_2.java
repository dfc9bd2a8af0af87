package nb;

/** Binding: shrunk kotlin.text.StringsKt (only the members called). */
public final class p_2 {
    private p_2() {}
    /** StringsKt.replace(s, old, new, ignoreCase = false) (Kotlin `s.replace(old, new)`) */
    public static String Y(String s, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, false); }
    /** StringsKt.startsWith(s, prefix, ignoreCase) */
    public static boolean a0(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}
