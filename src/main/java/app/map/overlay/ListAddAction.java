/*
 * Replays a call to HomeComposables.showPointMarkers with the stored items, level bounds, duration
 * and animated flag, plus the V.o_2 value cast from the first argument of i.
 */
package app.map.overlay;

import app.captions.HomeComposables;
import java.util.List;

public final class ListAddAction implements eb.d_2 {
    public final List items;
    public final int minLevel;
    public final int maxLevel;
    public final long duration;
    public final boolean animated;

    public ListAddAction(List items, int minLevel, int maxLevel, long duration, boolean animated, int changed) {
        this.items = items;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.duration = duration;
        this.animated = animated;
    }

    /**
     * The final argument is always the constant V.b_2.D(1), whatever was given to the constructor.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        HomeComposables.showPointMarkers(this.items, this.minLevel, this.maxLevel, this.duration, this.animated, composer, V.b_2.D(1));
        return Pa.p_2.a;
    }
}
