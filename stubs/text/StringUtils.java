package text;

import kotlin.text.StringsKt;

/** Binding: kotlin.text.StringsKt (a made-up name of Kotlin's string helpers). */
public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.trim() */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
