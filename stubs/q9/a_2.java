package q9;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/** Binding: R8 outlines (code shared by several library call sites) in the runtime's package. */
public final class a_2 {
    private a_2() {}

    /** The Layout body: updateRememberedValue(a); apply(b, block) (the ComposeUiNode SetCompositeKeyHash step). */
    @SuppressWarnings("unchecked")
    /** The same as {@link #l}, under the name InfoPanelContent calls it by. */
    public static void updateCompositeKeyHash(int a, Composer c, int b, Object block) { l(a, c, b, block); }

    public static void l(int a, Composer c, int b, Object block) {
        Composer r = (Composer) Wrap.un(c);
        r.updateRememberedValue(a);
        r.apply(b, (Function2<Object, Object, kotlin.Unit>) Wrap.un(block));
    }

    /** Three group ends in a row: end(a); end(b); end(c) (V.o_2.p: false closes a group, true a node). */
    public static void n(Composer c, boolean a, boolean b, boolean d) {
        V.o_2 w = V.o_2.wrap(c);
        w.p(a);
        w.p(b);
        w.p(d);
    }

    /** (a - b) * c + d: the interpolation b + (a - b) * c written with d = b (guess from the call: a(end, start, fraction, start)). */
    public static float a(float a, float b, float c, float d) { return (a - b) * c + d; }

    /** The same Layout step as {@link #l}, under the name app.device.AppHelper calls it by. */
    public static void update(int a, Composer c, int b, Object block) { l(a, c, b, block); }

    /**
     * Closes a group and opens the next replace group, then reads its slot: p(a); Y(key); rememberedValue() (the
     * composer's Empty marker as V.k.a), as app.device.AppHelper calls it between two remembered values.
     */
    public static Object replaceGroup(Composer c, boolean a, int key) {
        V.o_2 w = V.o_2.wrap(c);
        w.p(a);
        w.Y(key);
        return w.L();
    }
}
