package F;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: R8 lambda group (kind, callback) of suspend pointer-input blocks (PointerInputScope, Continuation).
 * Kind 6 = the scrim's `detectTapGestures(onTap = { onDismiss() })` (guess from its use: pointerInput on a dialog
 * scrim when dismissOnOutside). Other kinds are not built by the recovered files.
 */
public final class j implements eb.d_2 {
    private static final java.lang.invoke.MethodHandle DETECT = stubs.bind.Sc.find(
            "androidx.compose.foundation.gestures.TapGestureDetectorKt", "detectTapGestures$default", 8, PointerInputScope.class);

    private final int kind;
    private final Object callback;

    public j(int kind, Object callback) { this.kind = kind; this.callback = callback; }

    @SuppressWarnings("unchecked")
    @Override public Object i(Object scope, Object continuation) {
        if (kind != 6) throw new UnsupportedOperationException("F.j kind " + kind);
        Function0<Object> onTap = (Function0<Object>) Wrap.un(callback);
        Function1<Object, kotlin.Unit> tap = offset -> { onTap.invoke(); return kotlin.Unit.INSTANCE; };
        return stubs.bind.Sc.call(DETECT, (PointerInputScope) Wrap.un(scope), null, null, null, tap, continuation, 7, null);
    }
}
