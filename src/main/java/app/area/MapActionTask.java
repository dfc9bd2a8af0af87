/*
 * Two-argument callable that casts its first argument to V.o_2 and calls AppHelper.CountBadge with
 * the page index, V.b_2.D(flags | 1), that composer and the target, returning Pa.p_2.a.
 */
package app.area;

import app.common.AppHelper;

public final class MapActionTask implements eb.d_2 {
    public final h0.p_2 target;
    public final int pageIndex;
    public final int flags;

    public MapActionTask(h0.p_2 target, int pageIndex, int flags) {
        this.target = target;
        this.pageIndex = pageIndex;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        V.o_2 composer = (V.o_2) p0;
        ((Integer) p1).intValue();
        // The low bit is always set; flags 4 gives D(5).
        int changed = V.b_2.D(this.flags | 1);
        AppHelper.CountBadge(this.pageIndex, changed, composer, target);

        return Pa.p_2.a;
    }
}
