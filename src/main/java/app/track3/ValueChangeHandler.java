/*
 * Two-argument callback that shows map settings for the captured MapConfig, change callback and
 * extra Function0. Mode 0 calls CommonUtils.mapSettingsDialog and any other mode calls
 * mapSettingsPage. Both calls use the composer taken from the first argument and V.b_2.D(9); the
 * second argument is ignored.
 */
package app.track3;

import app.backup.MapConfig;
import app.ui.support.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueChangeHandler implements Function2 {
    public final MapConfig state;
    public final Function1 onChange;
    public final Function0 callback;
    public final int mode;

    /**
     * mode is the last constructor argument: 0 selects the dialog and every other value selects
     * the page.
     */
    public ValueChangeHandler(MapConfig mapConfig, Function1 function1, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.state = mapConfig;
        this.onChange = function1;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        V.o_2 composer = (V.o_2) object;
        switch (this.mode) {
            case 0:
                CommonUtils.mapSettingsDialog(this.state, this.onChange, this.callback, composer, V.b_2.D(9));
                break;
            default:
                CommonUtils.mapSettingsPage(this.state, this.onChange, this.callback, composer, V.b_2.D(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
