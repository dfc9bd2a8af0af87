/*
 * Pointer-input handler that chooses its gesture coroutine by type. Type 0 runs a PressCoroutine,
 * and every other value runs a TimeSyncCoroutine. Both are built around the same target and passed
 * with the scope to SqlExecutor.execute.
 */
package app.motion2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.recording.SqlExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import V.d0_2;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final int type;
    public final d0_2 target;

    public PointerInputAdapter(d0_2 view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override  // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        Object result;
        switch(this.type) {
            case 0:
                result = SqlExecutor.execute(scope, new PressCoroutine(this.target, null), completion);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends; any other
                // result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
            default:
                result = SqlExecutor.execute(scope, new TimeSyncCoroutine(this.target, null), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
