/*
 * Draws one of three composables again for a MapViewModel host: mode 0 calls
 * ComposeHelper.TrackPanel, mode 1 calls DeviceUtils.MenuItemRow, and any other mode calls
 * AppUtils.MainScreen from app.util6. Each gets the composer from i's first argument and the
 * stored flags with bit 0 set through V.b_2.D, so flags 2 becomes 3. The second argument is
 * unboxed and ignored.
 */
package app.track3;

import app.ui3.ComposeHelper;
import app.util5.DeviceUtils;
import app.util6.AppUtils;

public final class SettingsAction implements eb.d_2 {

    public final MapViewModel host;
    public final int flags;
    public final int mode;

    public SettingsAction(MapViewModel host, int flags, int mode) {
        this.mode = mode;
        this.host = host;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object i) {
        int mode = this.mode;
        V.o_2 composer2 = (V.o_2) composer;
        ((Number) i).intValue();

        switch (mode) {
            case 0: {
                int updateChanged = V.b_2.D(flags | 1);
                ComposeHelper.TrackPanel(host, composer2, updateChanged);
                break;
            }
            case 1: {
                int changed = V.b_2.D(flags | 1);
                DeviceUtils.MenuItemRow(host, composer2, changed);
                break;
            }
            default: {
                int changed = V.b_2.D(flags | 1);
                AppUtils.MainScreen(host, composer2, changed);
                break;
            }
        }
        return Pa.p_2.a;
    }
}
