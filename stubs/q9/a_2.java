package q9;

import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/** Binding: R8 outline of the Layout body: updateRememberedValue(a); apply(b, block). */
public final class a_2 {
    private a_2() {}
    @SuppressWarnings("unchecked")
    public static void l(int a, V.o_2 c, int b, Object block) {
        c.r.updateRememberedValue(a);
        c.r.apply(b, (Function2<Object, Object, kotlin.Unit>) Wrap.un(block));
    }
}
