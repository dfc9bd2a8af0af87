package outlines;

import androidx.compose.runtime.Composer;

/** Binding: R8 outlines of the composer's Layout steps under a made-up name (the same code as q9.a_2). */
public final class ComposerOutlines {
    private ComposerOutlines() {}

    /** updateRememberedValue(hash); apply(hash, SetCompositeKeyHash) */
    public static void updateCompositeKeyHash(int a, Object c, int b, Object block) { q9.a_2.l(a, (Composer) stubs.bind.Wrap.un(c), b, block); }

    /** Three group ends in a row (false closes a group, true a node). */
    public static void endGroups(Object c, boolean a, boolean b, boolean d) { q9.a_2.n((Composer) stubs.bind.Wrap.un(c), a, b, d); }
}
