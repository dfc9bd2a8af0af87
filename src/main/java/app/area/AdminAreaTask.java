/*
 * Two-argument callable that renders one administrative area. It casts the first argument to V.o_2
 * and forwards the area, enabled flag, position and callback captured in the constructor to
 * AppHelper. The mode fixed at construction decides whether AppHelper.CityListItem or
 * AppHelper.CityChip is called.
 */
package app.area;

import app.common.AppHelper;

import com.iq.zujimap.bean.AdminAreaBean;

public final class AdminAreaTask implements eb.d_2 {
    public final int mode;
    public final AdminAreaBean adminArea;
    public final boolean enabled;
    public final int position;
    public final eb.a_2 callback;

    public AdminAreaTask(AdminAreaBean adminArea, boolean enabled, int position, eb.a_2 callback, int extra, int mode) {
        this.mode = mode;
        this.position = position;
        this.adminArea = adminArea;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // Mode 0 selects the list item, and every other mode value selects the chip.
        switch (this.mode){
            case 0:
                V.o_2 composer = (V.o_2) p0;
                ((Integer) p1).getClass();
                // The value passed on is V.b_2.D(1) in both branches, whatever p1 holds.
                int changed = V.b_2.D(1);
                AppHelper.CityListItem(this.adminArea,this.enabled,this.position, this.callback, composer, changed);
                break;
            default:
                V.o_2 chipComposer = (V.o_2) p0;
                ((Integer) p1).getClass();
                int chipChanged = V.b_2.D(1);
                AppHelper.CityChip(this.adminArea, this.enabled, this.position, this.callback, chipComposer, chipChanged);
        }
        // Both modes return the same Pa.p_2.a value.
        return Pa.p_2.a;
    }
}
