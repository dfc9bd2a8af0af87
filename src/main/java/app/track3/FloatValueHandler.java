/*
 * Two-argument callback that takes its first argument as a float and reports a changed copy of the
 * captured MapConfig through onChange; the second argument is ignored. Mode 0 puts the float in
 * the lineHue slot of copy, and any other mode puts it in the pointHue slot, keeping every other
 * field.
 */
package app.track3;

import app.backup.MapConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatValueHandler implements Function2 {
    public final int mode;
    public final Function1 onChange;
    /**
     * This is captured once, so every call copies the same snapshot. Calls with 0.2 and then 0.5
     * both start from the original config, and edits made elsewhere in between are lost unless a
     * new handler is built.
     */
    public final MapConfig state;

    public FloatValueHandler(int i, MapConfig mapConfig, Function1 function1) {
        this.mode = i;
        this.onChange = function1;
        this.state = mapConfig;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        float floatValue = ((Number) object).floatValue();
        switch (this.mode) {
            case 0:
                this.onChange.invoke(this.state.copy(this.state.type, this.state.photo, this.state.lineWidth, floatValue, this.state.pointSize, this.state.pointHue));
                break;
            default:
                this.onChange.invoke(this.state.copy(this.state.type, this.state.photo, this.state.lineWidth, this.state.lineHue, this.state.pointSize, floatValue));
                break;
        }
        return Unit.INSTANCE;
    }
}
