package strings;

/** Binding: kotlin.text.StringsKt under a made-up name (only the members called). */
public final class StringUtils {
    private StringUtils() {}

    /** StringsKt.trimMargin(s, "|") */
    public static String trimMargin(String s) { return kotlin.text.StringsKt.trimMargin(s, "|"); }
}
