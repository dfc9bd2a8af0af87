package app.helper;

/** Binding: R8 outlines under a made-up name, as WatermarkContent calls them (the same code as q9.a_2 and string concatenation). */
public final class ComposeHelper {
    private ComposeHelper() {}

    /** The Layout step: updateRememberedValue(a); apply(b, SetCompositeKeyHash) (q9.a_2.l). */
    public static void updateCompositeKeyHash(int a, Object composer, int b, Object block) {
        q9.a_2.l(a, (androidx.compose.runtime.Composer) stubs.bind.Wrap.un(composer), b, block);
    }

    /** The three texts one after the other. */
    public static String concat(String a, String b, String c) { return a + b + c; }
}
