/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer as the first argument. Kind 0, set by the first constructor, calls AppUtils.MapSurface
 * with a modifier, a track view model, a map controller, a block holder and the callback. Kind 1,
 * set by the second constructor, calls ActivityScreensKt.ControlPanel with a stats item, a motion
 * view model and three callbacks. Both kinds pass changedFlags with its lowest bit set through
 * b_2.D, and both ignore the second invoke argument.
 */
package app.motion;

import A.z_2;
import V.b_2;
import V.o_2;
import app.motion2.ActivityScreensKt;
import app.motion2.MotionViewModel;
import androidx.lifecycle.a0_2;
import app.holder.BlockHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.map.overlay.MapController2;
import app.analytics2.AppUtils;

public final class DelegatingComposable implements Function2 {

    public final Function0 callback;
    /**
     * The fields first to fourth are loosely typed so both constructors can share them; invoke
     * casts them back by kind, so each is valid only under the kind that stored it.
     */
    public final Object first;
    public final a0_2 second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int kind;

    public DelegatingComposable(h0.p_2 modifier2, MotionTrackViewModel motionTrackViewModel, MapController2 mapController2, BlockHolder blockHolder, Function0 callback, int flags) {
        kind = 0;
        first = modifier2;
        second = motionTrackViewModel;
        third = mapController2;
        fourth = blockHolder;
        this.callback = callback;
        changedFlags = flags;
    }

    /**
     * Here callback is the third parameter but is kept in its own field. clickCallback2 goes to
     * third and clickCallback3 to fourth, matching ControlPanel's argument order.
     */
    public DelegatingComposable(z_2 statsItem, MotionViewModel motionViewModel, Function0 callback, Function0 clickCallback2, Function0 clickCallback3, int flags) {
        kind = 1;
        first = statsItem;
        second = motionViewModel;
        this.callback = callback;
        third = clickCallback2;
        fourth = clickCallback3;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                h0.p_2 p1 = (h0.p_2) first;
                MotionTrackViewModel p2 = (MotionTrackViewModel) second;
                MapController2 p3 = (MapController2) third;
                BlockHolder p4 = (BlockHolder) fourth;
                o_2 composer = (o_2) arg1;
                // Example: changedFlags 6 becomes 6 | 1 = 7 before going to b_2.D.
                AppUtils.MapSurface(p1, p2, p3, p4, callback, composer, b_2.D(changedFlags | 0x1));
                break;
            default:
                z_2 p1_ = (z_2) first;
                MotionViewModel p2_ = (MotionViewModel) second;
                Function0 p3_ = (Function0) third;
                Function0 p4_ = (Function0) fourth;
                o_2 composer_ = (o_2) arg1;
                ActivityScreensKt.ControlPanel(p1_, p2_, (eb.a_2) callback, (eb.a_2) p3_, (eb.a_2) p4_, composer_, b_2.D(changedFlags | 0x1));
                break;
        }
        return Unit.INSTANCE;
    }
}
