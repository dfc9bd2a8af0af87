/*
 * Click callback that emits a fixed 0 or 1 into one of two view model flows, chosen by which.
 * Values 0 and 1 send 0 and 1 to zoomLevel, 2 sends 0 to pageCounter, and any other value sends 1
 * to pageCounter, e.g. which = 7 emits 1 to pageCounter.
 */
package app.track3;

import app.area.MapViewModel;
import app.flow.Flow2;
import eb.ClickCallback;
import kotlin.Unit;

public final class ResetCounterAction implements ClickCallback {
    public final int which;
    public final MapViewModel viewModel;

    public ResetCounterAction(MapViewModel viewModel, int which) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Flow2 flow;
        Integer value;
        switch (this.which) {
            case 0: {
                flow = this.viewModel.zoomLevel;
                value = Integer.valueOf(0);
                break;
            }
            case 1: {
                flow = this.viewModel.zoomLevel;
                value = Integer.valueOf(1);
                break;
            }
            case 2: {
                flow = this.viewModel.pageCounter;
                value = Integer.valueOf(0);
                break;
            }
            default: {
                flow = this.viewModel.pageCounter;
                value = Integer.valueOf(1);
                break;
            }
        }
        flow.emit(null, value);
        return Unit.INSTANCE;
    }
}
