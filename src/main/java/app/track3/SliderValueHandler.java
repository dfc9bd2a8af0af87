package app.track3;

import app.backup.MapConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Slider callback: keeps the raw float in holder and sends a copy of state with the value
 * converted by gb.b_2.J.
 */
public final class SliderValueHandler implements Function2 {
    public final Function1 onChange;
    public final MapConfig state;
    public final V.b0_2 holder;
    public final int mode;

    public SliderValueHandler(Function1 function1, MapConfig mapConfig, V.b0_2 floatState, int i) {
        this.mode = i;
        this.onChange = function1;
        this.state = mapConfig;
        this.holder = floatState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        float floatValue = ((Number) object).floatValue();
        switch (this.mode) {
            case 0:
                // Mode 0 and other modes write different int fields of the copy; all other fields
                // stay as in state.
                this.holder.k(floatValue);
                this.onChange.invoke(this.state.copy(this.state.type, this.state.photo, gb.b_2.J(floatValue), this.state.lineHue, this.state.pointSize, this.state.pointHue));
                break;
            default:
                this.holder.k(floatValue);
                this.onChange.invoke(this.state.copy(this.state.type, this.state.photo, this.state.lineWidth, this.state.lineHue, gb.b_2.J(floatValue), this.state.pointHue));
                break;
        }
        return Unit.INSTANCE;
    }
}
