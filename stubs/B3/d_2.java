package B3;

/**
 * Binding: R8's string-concatenation outline (h(value, prefix, suffix) = prefix + value + suffix, as in
 * data-class toString: "UpdateTopId(id=" + id + ")"). Also called, not bound: f(list) (thrown in a copy of
 * library code).
 */
public final class d_2 {
    private d_2() {}

    /** prefix + value + suffix */
    public static String h(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
