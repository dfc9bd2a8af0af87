package strings;

/** Binding: kotlin.text's String.replace(oldValue, newValue, ignoreCase = false) under a made-up name. */
public final class StringMatcher {
    private StringMatcher() {}

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
