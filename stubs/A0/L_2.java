package A0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;
import stubs.bind.Co;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt; a = Modifier.pointerInput(key1, block).
 * A block that is not a real PointerInputEventHandler (a recovered suspend lambda) is adapted through Fn.f2.
 */
public final class L_2 {
    private L_2() {}

    /** SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block) */
    public static h0.p_2 a(Object m, Object key1, Object block) {
        Object b = Wrap.un(block);
        PointerInputEventHandler handler;
        if (b instanceof PointerInputEventHandler h) {
            handler = h;
        } else {
            Function2<Object, Object, Object> f = Fn.f2(b);
            handler = f::invoke;
        }
        return h0.p_2.wrap(SuspendingPointerInputFilterKt.pointerInput(h0.p_2.un(m), Co.unit(key1), handler));
    }
}
