package text;

/** Binding: kotlin.text's String.endsWith(suffix, ignoreCase) under a made-up name. */
public final class StringMatcher {
    private StringMatcher() {}

    /** StringsKt.endsWith(s, suffix, ignoreCase) */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
