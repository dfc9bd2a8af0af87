/*
 * On invoke, sets one fixed style picked by type and reports it to the callback. Types 0, 1 and 2
 * select NORMAL, NIGHT and SATELLITE as a MapStyleSource. Types 3 and 4 select NORMAL and NIGHT as
 * an OverlayType, and any other type selects SATELLITE. The two groups differ in order. Modes 0 to
 * 2 write the state first and then pass the callback the value read back from it. Modes 3 and up
 * call the callback first and write the state afterwards, so a callback that reads the state there
 * still sees the previous value.
 */
package app.map.track;

import kotlin.jvm.functions.Function1;

/**
 * Sets a map style from a fixed value. Modes 0 to 2 store a MapStyleSource and modes 3 to 5 a
 * map mode (OverlayType), so the state and the callback must accept that type.
 */
public final class MapStyleSelector implements eb.a_2 {
    public final int mode;
    public final Function1 callback;
    public final V.X_2 state;

    public MapStyleSelector(Function1 callback, V.X_2 state, int type) {
        this.mode = type;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Pa.p_2 unit;
        switch (this.mode) {
            case 0: {
                MapStyleSource mapStyleSource = MapStyleSource.NORMAL;
                V.X_2 state = this.state;
                state.setValue(mapStyleSource);
                // The callback receives whatever the state holds after the write, cast to
                // MapStyleSource, so a state holding another type throws ClassCastException here.
                this.callback.invoke((MapStyleSource) state.getValue());
                unit = Pa.p_2.a;
                break;
            }
            case 1: {
                MapStyleSource mapStyleSource = MapStyleSource.NIGHT;
                V.X_2 state = this.state;
                state.setValue(mapStyleSource);
                this.callback.invoke((MapStyleSource) state.getValue());
                unit = Pa.p_2.a;
                break;
            }
            case 2: {
                MapStyleSource mapStyleSource = MapStyleSource.SATELLITE;
                V.X_2 state = this.state;
                state.setValue(mapStyleSource);
                this.callback.invoke((MapStyleSource) state.getValue());
                unit = Pa.p_2.a;
                break;
            }
            case 3: {
                app.map.overlay.OverlayType mapMode = app.map.overlay.OverlayType.NORMAL;
                // The callback runs before the state is set, the reverse of modes 0 to 2.
                this.callback.invoke(mapMode);
                this.state.setValue(mapMode);
                unit = Pa.p_2.a;
                break;
            }
            case 4: {
                app.map.overlay.OverlayType mapMode = app.map.overlay.OverlayType.NIGHT;
                this.callback.invoke(mapMode);
                this.state.setValue(mapMode);
                unit = Pa.p_2.a;
                break;
            }
            default: {
                app.map.overlay.OverlayType mapMode = app.map.overlay.OverlayType.SATELLITE;
                this.callback.invoke(mapMode);
                this.state.setValue(mapMode);
                unit = Pa.p_2.a;
                break;
            }
        }
        return unit;
    }
}
