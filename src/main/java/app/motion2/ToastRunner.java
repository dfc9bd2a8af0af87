/*
 * Compose function object that renders ActivityScreensKt.LabeledValue with a captured handler, id,
 * title and message.
 */
package app.motion2;

import eb.Function2;
import kotlin.Unit;
import runtime.ComposeUtils;
import V.Composer;
import h0.p_2;

public final class ToastRunner implements Function2 {
    public final p_2 handler;
    public final long id;
    public final String title;
    public final String message;

    public ToastRunner(p_2 handler, long id, String title, String message, int changed) {
        this.handler = handler;
        this.id = id;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The composer argument must be a V.o_2, or the cast throws ClassCastException.
        V.o_2 composer2 = (V.o_2) composer;
        // Flags are recomputed from ComposeUtils.updateChangedFlags(49) on each call.
        int flags = ComposeUtils.updateChangedFlags(49);
        ActivityScreensKt.LabeledValue(this.handler, this.id, this.title, this.message, composer2, flags);
        return Unit.INSTANCE;
    }
}
