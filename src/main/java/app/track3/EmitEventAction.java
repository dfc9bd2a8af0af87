/*
 * Zero-argument click action that turns a mode and an enabled flag into one intent for
 * MapViewModel.handleIntent. When enabled, mode 0 sends OpenDatePicker(0), mode 1 sends
 * PreviousPage and any other mode sends NextPage. When not enabled, every mode sends a TabIndex
 * built from the current size of the view model's tabs.
 */
package app.track3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitEventAction implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final MapViewModel sink;

    public EmitEventAction(boolean enabled, MapViewModel mapViewModel, int i) {
        this.mode = i;
        this.enabled = enabled;
        this.sink = mapViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.enabled) {
                    this.sink.handleIntent(new OpenDatePicker(0));
                } else {
                    MapViewModel mapViewModel = this.sink;
                    // The size is read at click time, not at construction. With three tabs present
                    // the intent is TabIndex(3), even if the list was shorter when this action was
                    // created.
                    mapViewModel.handleIntent(new TabIndex(mapViewModel.tabs.size()));
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.sink.handleIntent(PreviousPage.INSTANCE);
                } else {
                    MapViewModel mapViewModel2 = this.sink;
                    mapViewModel2.handleIntent(new TabIndex(mapViewModel2.tabs.size()));
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.sink.handleIntent(NextPage.INSTANCE);
                } else {
                    MapViewModel mapViewModel3 = this.sink;
                    mapViewModel3.handleIntent(new TabIndex(mapViewModel3.tabs.size()));
                }
                return Unit.INSTANCE;
        }
    }
}
