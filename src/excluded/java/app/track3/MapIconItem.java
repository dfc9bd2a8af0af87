/*
 * Composable callback that calls AppUtils.TrackSegmentItem again with the composer it is given.
 * Every other argument comes from values captured at construction: the h0.p_2 value, the size, the
 * visible and selected flags, the title, both click handlers and the icon.
 */
package app.track3;

import app.analytics2.AppUtils;
import kotlin.jvm.functions.Function1;

public final class MapIconItem implements eb.Function2 {
    public final h0.p_2 context;
    public final int iconSize;
    public final boolean visible;
    public final boolean selected;
    public final String title;
    public final eb.Function0 onClick;
    public final Function1 onLongClick;
    public final eb.Function0 icon;
    public final int flags;

    public MapIconItem(h0.p_2 modifier, int iconSize, boolean visible, boolean selected, String title, eb.Function0 onClick, Function1 onLongClick, eb.Function0 icon, int flags) {
        this.context = modifier;
        this.iconSize = iconSize;
        this.visible = visible;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        V.Composer composer = (V.Composer) composerArg;
        Integer num = (Integer) changedArg;
        // The changed argument is only null-checked, and its value is never used.
        num.getClass();
        // The stored flags are ORed with 1 first, so the value handed to V.b_2.D always has bit 0
        // set; for example, flags 6 becomes 7.
        AppUtils.TrackSegmentItem(this.context, this.iconSize, this.visible, this.selected, this.title, this.onClick, this.onLongClick, this.icon, composer, V.b_2.D(this.flags | 1));
        return Pa.Unit.INSTANCE;
    }
}
