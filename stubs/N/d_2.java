package N;

/**
 * Binding: the restart block of foundation's SelectionHandle (SelectionHandle$lambda$2), here for its copy
 * app.device.AppHelper.drawCard: recomposes it with the same arguments.
 */
public final class d_2 implements eb.d_2 {
    public final m_2 offsetProvider;
    public final boolean isStartHandle;
    public final Object direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float lineHeight;
    public final Object modifier;
    public final int changed;

    public d_2(m_2 offsetProvider, boolean isStartHandle, Object direction, boolean handlesCrossed, long minTouchTargetSize,
               float lineHeight, Object modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changed) {
        // Recomposes through the app's drawCard rather than foundation's SelectionHandle, with the
        // stored changed mask's lowest bit set and passed through V.b_2.D.
        app.device.AppHelper.drawCard(offsetProvider, isStartHandle, (c1.j) direction, handlesCrossed, minTouchTargetSize,
                lineHeight, (h0.p_2) modifier, (V.o_2) composer, V.b_2.D(this.changed | 1));
        return Pa.p_2.a;
    }
}
