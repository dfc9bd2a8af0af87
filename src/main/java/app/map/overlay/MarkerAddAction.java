/*
 * Captures every setting of one map marker so that i can redraw it through AppHelper.drawMarker
 * with a V.o_2 value cast from its first argument. The constructor takes kind as its last
 * argument, and kind only picks a switch branch. The other fields pass straight through, except
 * offsetX, offsetY and padding, which fill the last three slots after the V.o_2 value.
 */
package app.map.overlay;

import app.device.AppHelper;
import com.iq.map.baidu.MarkerState;
import kotlin.jvm.functions.Function1;

public final class MarkerAddAction implements eb.d_2 {
    public final int kind;
    public final MarkerState markerState;
    public final G5.e_2 icon;
    public final long position;
    public final float anchorX;
    public final float anchorY;
    public final float alpha;
    public final int width;
    public final int height;
    public final int zIndex;
    public final boolean visible;
    public final boolean draggable;
    public final boolean flat;
    public final boolean clickable;
    public final boolean infoWindowEnabled;
    public final boolean animated;
    public final int rotationDeg;
    public final boolean onTop;
    public final Function1 onClick;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final int offsetX;
    public final int offsetY;
    public final int padding;

    /**
     * Every argument is stored by reference and nothing is checked, so the MarkerState, the icon
     * and the three callbacks are the caller's own instances.
     */
    public MarkerAddAction(MarkerState markerState, G5.e_2 icon, long position, float anchorX, float anchorY, float alpha, int width, int height, int zIndex, boolean visible, boolean draggable, boolean flat, boolean clickable, boolean infoWindowEnabled, boolean animated, int rotationDeg, boolean onTop, Function1 onClick, Function1 onDragStart, Function1 onDragEnd, int offsetX, int offsetY, int padding, int kind) {
        this.kind = kind;
        this.markerState = markerState;
        this.icon = icon;
        this.position = position;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
        this.zIndex = zIndex;
        this.visible = visible;
        this.draggable = draggable;
        this.flat = flat;
        this.clickable = clickable;
        this.infoWindowEnabled = infoWindowEnabled;
        this.animated = animated;
        this.rotationDeg = rotationDeg;
        this.onTop = onTop;
        this.onClick = onClick;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.padding = padding;
    }

    /**
     * The call takes the fields in declaration order after kind, from markerState through
     * onDragEnd, then the V.o_2 value. Next comes offsetX with its lowest bit forced on and passed
     * through V.b_2.D (8 becomes 9), then offsetY through V.b_2.D unchanged, then padding raw. Any
     * kind other than 0, including a negative one, takes the default branch.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        int kind = this.kind;
        V.o_2 composer = (V.o_2) arg;
        // Both kinds recompose the marker the same way.
        switch (kind) {
            case 0:
                AppHelper.drawMarker(this.markerState, this.icon, this.position, this.anchorX, this.anchorY, this.alpha, this.width, this.height, this.zIndex, this.visible, this.draggable, this.flat, this.clickable, this.infoWindowEnabled, this.animated, this.rotationDeg, this.onTop, this.onClick, this.onDragStart, this.onDragEnd, composer, V.b_2.D(this.offsetX | 1), V.b_2.D(this.offsetY), this.padding);
                break;
            default:
                AppHelper.drawMarker(this.markerState, this.icon, this.position, this.anchorX, this.anchorY, this.alpha, this.width, this.height, this.zIndex, this.visible, this.draggable, this.flat, this.clickable, this.infoWindowEnabled, this.animated, this.rotationDeg, this.onTop, this.onClick, this.onDragStart, this.onDragEnd, composer, V.b_2.D(this.offsetX | 1), V.b_2.D(this.offsetY), this.padding);
                break;
        }
        return Pa.p_2.a;
    }
}
