package strings;

/** Binding: a string concatenation (R8's outlined StringBuilder) under a made-up name: the text, then the number. */
public final class Bridge {
    private Bridge() {}

    public static String concat(long number, String text) { return text + number; }
}
