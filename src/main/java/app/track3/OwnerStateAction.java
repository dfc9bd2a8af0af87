/*
 * Calls one of two composables again with a captured owner, view model and enabled flag. i takes
 * the composer from its first argument, ignores the unboxed second, and passes the stored flags
 * with bit 0 set through V.b_2.D. The view model is kept as androidx.lifecycle.a0_2 and cast back
 * in i. The cast holds because each constructor sets the mode that matches the view model type it
 * accepts.
 */
package app.track3;

import app.motion2.ActivityScreensKt;
import app.motion2.MotionViewModel;
import app.ui3.ComposeHelper;

/**
 * The constructor fixes the mode: the MapViewModel form draws the location permission gate, and
 * the MotionViewModel form draws the recording map's altitude bar (AltitudeBar).
 */
public final class OwnerStateAction implements eb.d_2 {

    public final h0.p_2 owner;
    public final androidx.lifecycle.a0_2 viewModel;
    public final boolean enabled;
    public final int flags;
    public final int mode;

    public OwnerStateAction(h0.p_2 owner, MapViewModel viewModel, boolean enabled, int flags) {
        // In this form enabled comes after the view model. In the MotionViewModel form it comes
        // before, so take care with argument order when switching between them.
        this.mode = 0;
        this.owner = owner;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.flags = flags;
    }

    public OwnerStateAction(h0.p_2 owner, boolean enabled, MotionViewModel viewModel, int flags) {
        this.mode = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.flags = flags;
    }


    @Override
    public final Object i(Object composer, Object i) {
        switch (mode) {
            case 0: {
                MapViewModel typedVm = (MapViewModel) viewModel;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateChanged = V.b_2.D(flags | 1);
                ComposeHelper.LocationPermissionGate(owner, typedVm, enabled, composer2, updateChanged);
                break;
            }
            default: {
                MotionViewModel typedVm = (MotionViewModel) viewModel;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateChanged = V.b_2.D(flags | 1);
                ActivityScreensKt.AltitudeBar(owner, enabled, typedVm, composer2, updateChanged);
                break;
            }
        }
        return Pa.p_2.a;
    }
}
