/*
 * Two-argument callback that casts its first argument to V.o_2 and passes the captured time,
 * track, index and content, with that composer and V.b_2.D(1), to
 * DateRangePickerScreen.showDateRangeRow. It ignores the second argument and returns Unit.
 */
package app.track3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final long time;
    public final V.r0_2 track;
    public final int index;
    public final Function0 content;

    public ComposableCallback(long time, V.r0_2 track, int index, Function0 content, int flags) {
        this.time = time;
        this.track = track;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        V.o_2 composer = (V.o_2) object;
        DateRangePickerScreen.showDateRangeRow(this.time, this.track, this.index, this.content, composer, V.b_2.D(1));
        return Unit.INSTANCE;
    }
}
