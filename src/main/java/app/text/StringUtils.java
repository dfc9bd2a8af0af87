package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers the recovered code calls (Kotlin's String.split under the app's name). */
public final class StringUtils {
    private StringUtils() {}

    /** Splits at each of the delimiters, case-sensitive and without a limit (the defaults the mask asks for). */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
