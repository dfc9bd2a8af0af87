package nb;

/** Binding: shrunk kotlin.text.StringsKt (only the members called here). */
public final class i_2 {
    private i_2() {}
    /** StringsKt.substringAfterLast(s, delimiter, missing): x0(delimiter, s, missing) */
    public static String x0(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing); }
    /** StringsKt.isBlank(s) */
    public static boolean m0(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
