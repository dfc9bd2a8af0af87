/*
 * Click action that sets the photo flag of the captured MapConfig: mode 0 turns it on and any
 * other mode turns it off. Each reports a copy through onChange with every other field unchanged.
 * When the flag already has the target value nothing is reported; for example, a mode-0 action on
 * a config whose photo is true does nothing.
 */
package app.track3;

import app.backup.MapConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleSelectionAction implements Function0 {
    public final int mode;
    public final MapConfig state;
    public final Function1 onChange;

    public ToggleSelectionAction(int i, MapConfig mapConfig, Function1 function1) {
        this.mode = i;
        this.state = mapConfig;
        this.onChange = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MapConfig mapConfig = this.state;
                if (!mapConfig.photo) {
                    this.onChange.invoke(mapConfig.copy(mapConfig.type, true, mapConfig.lineWidth, mapConfig.lineHue, mapConfig.pointSize, mapConfig.pointHue));
                }
                return Unit.INSTANCE;
            default:
                MapConfig mapConfig2 = this.state;
                if (mapConfig2.photo) {
                    this.onChange.invoke(mapConfig2.copy(mapConfig2.type, false, mapConfig2.lineWidth, mapConfig2.lineHue, mapConfig2.pointSize, mapConfig2.pointHue));
                }
                return Unit.INSTANCE;
        }
    }
}
