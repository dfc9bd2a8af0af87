/*
 * Replays a marker drawn through AppHelper.drawMarkerWithTrack, mixing stored fields with fixed
 * literals. The constructor stores its fifteen arguments unchanged, and i forwards them with the
 * V.o_2 value cast from its first argument.
 */
package app.map.overlay;

import app.device.AppHelper;
import app.icon.BitmapIconSource;
import com.iq.map.baidu.MarkerState;
import kotlin.jvm.functions.Function1;

public final class MarkerIconAddAction implements eb.d_2 {
    public final MarkerState markerState;
    public final BitmapIconSource icon;
    public final long position;
    public final float anchorX;
    public final float anchorY;
    public final float alpha;
    public final int color;
    public final boolean visible;
    public final boolean draggable;
    public final Function1 onClick;
    public final Function1 onDrag;
    public final Function1 onCancel;
    public final int width;
    public final int height;
    public final int zIndex;

    public MarkerIconAddAction(MarkerState markerState, BitmapIconSource icon, long position, float anchorX, float anchorY, float alpha, int color, boolean visible, boolean draggable, Function1 onClick, Function1 onDrag, Function1 onCancel, int width, int height, int zIndex) {
        this.markerState = markerState;
        this.icon = icon;
        this.position = position;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.alpha = alpha;
        this.color = color;
        this.visible = visible;
        this.draggable = draggable;
        this.onClick = onClick;
        this.onDrag = onDrag;
        this.onCancel = onCancel;
        this.width = width;
        this.height = height;
        this.zIndex = zIndex;
    }

    /**
     * The literals 4, 22 and Integer.MAX_VALUE equal the defaults MarkerAddProvider writes to
     * options.p, options.q and options.n. One literal true comes before visible and another
     * follows Integer.MAX_VALUE. width goes through V.b_2.D with its lowest bit set (10 becomes
     * 11), height goes through V.b_2.D unchanged, and zIndex is passed raw last.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        AppHelper.drawMarkerWithTrack(this.markerState, this.icon, this.position, this.anchorX, this.anchorY, this.alpha, this.color, 4, 22, true, this.visible, this.draggable, Integer.MAX_VALUE, true, this.onClick, this.onDrag, this.onCancel, composer, V.b_2.D(this.width | 1), V.b_2.D(this.height), this.zIndex);
        return Pa.p_2.a;
    }
}
