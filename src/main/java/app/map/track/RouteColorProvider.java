/*
 * Yields a route colour wrapped in o0.q_2, based on the config's map type, by looking up its
 * ordinal in a switch table. Type 0 uses RecordMapTypeSwitchMap: a fixed colour where the entry is
 * 1, and otherwise the given colour passed to o0.q_2.b with 0.6. Other types use
 * TrackMapTypeSwitchMap: a different fixed colour where the entry is 1, and otherwise the given
 * colour unchanged.
 */
package app.map.track;

public final class RouteColorProvider implements eb.a_2 {
    public final int mode;
    public final Config config;
    public final long color;

    public RouteColorProvider(Config config, long color, int type) {
        this.mode = type;
        this.config = config;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MapStyleSource mapStyle = this.config.getMapType();
                long value;
                // ordinal() is called directly on getMapType's result, so a null map type throws
                // here.
                switch (RecordMapTypeSwitchMap.MAP_STYLE[mapStyle.ordinal()]) {
                    case 1:
                        value = o0.F_2.e(2583691263L);
                        break;
                    default:
                        value = o0.q_2.b(this.color, 0.6F);
                        break;
                }
                return new o0.q_2(value);
            }
            default: {
                MapStyleSource mapStyle = this.config.getMapType();
                long value;
                switch (TrackMapTypeSwitchMap.MAP_STYLE[mapStyle.ordinal()]) {
                    case 1:
                        value = o0.F_2.e(4280821286L);
                        break;
                    default:
                        value = this.color;
                        break;
                }
                return new o0.q_2(value);
            }
        }
    }
}
