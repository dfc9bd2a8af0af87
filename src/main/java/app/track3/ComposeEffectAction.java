/*
 * Draws one of two composables again for a MapViewModel owner: mode 0 calls
 * ComposeHelper.TrackTitle, and any other mode calls AppUtils.ContentContainer from app.util6.
 * Both get the composer from i's first argument and the stored flags with bit 0 set, passed
 * through V.b_2.D. The second argument is unboxed, but its value is not used.
 */
package app.track3;

import app.ui3.ComposeHelper;
import app.util6.AppUtils;

public final class ComposeEffectAction implements eb.d_2 {

    public final h0.p_2 owner;
    public final MapViewModel viewModel;
    public final int mode;
    public final int flags;

    public ComposeEffectAction(h0.p_2 owner, MapViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.viewModel = viewModel;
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
                ComposeHelper.TrackTitle(owner, viewModel, composer2, updateChanged);
                break;
            }
            default: {
                int changed = V.b_2.D(flags | 1);
                AppUtils.ContentContainer(owner, viewModel, composer2, changed);
                break;
            }
        }
        return Pa.p_2.a;
    }
}
