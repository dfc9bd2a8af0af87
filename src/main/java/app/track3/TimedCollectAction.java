/*
 * Composable wrapper that draws the date range content for a fixed time and callback. It computes
 * its change flags with ComposeUtils.changedBits and ignores the second invoke argument. The
 * target value given to the constructor is not stored.
 */
package app.track3;

import eb.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V.Composer;
import ui.runtime.ComposeUtils;

public final class TimedCollectAction implements Function2 {
    public final long timeMillis;
    public final Function1 block;

    public TimedCollectAction(int target, long timeMillis, Function1 block) {
        this.timeMillis = timeMillis;
        this.block = block;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final Composer composer = (Composer) a;
        int boolResult = ComposeUtils.changedBits(1);
        DateRangePickerScreen.DateRangeContent(this.timeMillis, this.block, composer, boolResult);
        return Unit.INSTANCE;
    }
}
