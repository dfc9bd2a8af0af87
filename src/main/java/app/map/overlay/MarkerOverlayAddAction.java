/*
 * Captures the arguments of CryptoUtil.showMap so that i can repeat the call with the V.o_2 value
 * cast from its first argument. These are a h0.p_2, a MapController2, MapProperties,
 * MapUiSettings, an eb.a_2, six Function1 callbacks, two eb.d_2 values and a BlockHolder. kind is
 * the constructor's last argument and only chooses a switch branch. flags, width and height fill
 * the trailing slots.
 */
package app.map.overlay;

import app.holder.BlockHolder;
import app.map.view.CryptoUtil;
import kotlin.jvm.functions.Function1;

public final class MarkerOverlayAddAction implements eb.d_2 {
    public final int kind;
    public final h0.p_2 viewModel;
    public final MapController2 markers;
    public final MapProperties routes;
    public final MapUiSettings overlays;
    public final eb.a_2 onReady;
    public final Function1 onClick;
    public final Function1 onDrag;
    public final Function1 onCancel;
    public final Function1 onSelect;
    public final Function1 onMove;
    public final Function1 onRemove;
    public final eb.d_2 content;
    public final BlockHolder state;
    public final eb.d_2 footer;
    public final int flags;
    public final int width;
    public final int height;

    /**
     * References are stored as given, so showMap later sees the caller's own BlockHolder and
     * MapController2 instances.
     */
    public MarkerOverlayAddAction(h0.p_2 viewModel, MapController2 markers, MapProperties routes, MapUiSettings overlays, eb.a_2 onReady, Function1 onClick, Function1 onDrag, Function1 onCancel, Function1 onSelect, Function1 onMove, Function1 onRemove, eb.d_2 content, BlockHolder state, eb.d_2 footer, int flags, int width, int height, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.markers = markers;
        this.routes = routes;
        this.overlays = overlays;
        this.onReady = onReady;
        this.onClick = onClick;
        this.onDrag = onDrag;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.onRemove = onRemove;
        this.content = content;
        this.state = state;
        this.footer = footer;
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    /**
     * After footer and the V.o_2 value, flags goes through V.b_2.D with its lowest bit set (2
     * becomes 3), width goes through V.b_2.D unchanged, and height is passed raw. Any kind other
     * than 0 takes the default branch.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        int kind = this.kind;
        V.o_2 composer = (V.o_2) arg;
        // Both kinds recompose the map the same way.
        switch (kind) {
            case 0:
                CryptoUtil.showMap(this.viewModel, this.markers, this.routes, this.overlays, this.onReady, this.onClick, this.onDrag, this.onCancel, this.onSelect, this.onMove, this.onRemove, this.content, this.state, this.footer, composer, V.b_2.D(this.flags | 1), V.b_2.D(this.width), this.height);
                break;
            default:
                CryptoUtil.showMap(this.viewModel, this.markers, this.routes, this.overlays, this.onReady, this.onClick, this.onDrag, this.onCancel, this.onSelect, this.onMove, this.onRemove, this.content, this.state, this.footer, composer, V.b_2.D(this.flags | 1), V.b_2.D(this.width), this.height);
                break;
        }
        return Pa.p_2.a;
    }
}
