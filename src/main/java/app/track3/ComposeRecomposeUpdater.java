/*
 * Calls one of eight composables again with arguments captured when the object was built. i takes
 * the composer from its first argument, unboxes the second but ignores it, sets bit 0 of the
 * stored flags through V.b_2.D, and passes the three captured objects to the function the mode
 * picks. The fields are stored as Object, so a mode that does not match the types given at
 * construction fails with a ClassCastException when i runs, not when the object is built.
 */
package app.track3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.captions.HomeComposables;
import app.effects.AppUtils;
import app.holder.BlockHolder;
import app.map.overlay.MapController2;
import app.motion.MotionTrackViewModel;
import app.motion2.ActivityScreensKt;
import app.motion2.MotionViewModel;

/**
 * The mode decides both how owner, second and third are cast and which composable is called; any
 * mode other than 0 to 6 draws the recording map (MotionMap).
 */
public final class ComposeRecomposeUpdater implements eb.d_2 {

    /**
     * First captured argument. Its type depends on mode, and in mode 3 it is passed on as a plain
     * Object with no cast.
     */
    public final Object owner;
    public final Object second;
    public final Object third;
    /**
     * Picks the composable in i. It is set once in the constructor and never changes.
     */
    public final int mode;
    /**
     * Changed-flags of the first call. i always sends flags | 1, so for example 4 becomes 5 before
     * V.b_2.D sees it.
     */
    public final int flags;

    public ComposeRecomposeUpdater(Object owner, Object second, Object third, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object i) {
        switch (mode) {
            case 0: {
                h0.p_2 owner = (h0.p_2) this.owner;
                AnimTrackViewModel second = (AnimTrackViewModel) this.second;
                BlockHolder third = (BlockHolder) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                AppUtils.TrackMapContent(owner, second, third, composer2, updateFlags);
                break;
            }
            // Mode 1 expects second to be a String and third an eb.a_2, both handed to
            // HomeComposables.showClickableLabel.
            case 1: {
                h0.p_2 owner = (h0.p_2) this.owner;
                String second = (String) this.second;
                eb.a_2 third = (eb.a_2) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                HomeComposables.showClickableLabel(owner, second, third, composer2, updateFlags);
                break;
            }
            // Modes 2, 3 and 4 all need a Function1 as third. The androidx.lifecycle.w_2 is owner
            // in modes 2 and 4 but second in mode 3. Mode 2 wants a g2.h_2 as second, and mode 4 a
            // g2.g_2.
            case 2: {
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                g2.h_2 second = (g2.h_2) this.second;
                Function1 third = (Function1) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                AppUtils.ObserveLifecycleEvent(owner, second, third, composer2, updateFlags);
                break;
            }
            case 3: {
                // Mode 3 leaves owner uncast, so any object may sit there. Only second and third
                // are checked by casts.
                androidx.lifecycle.w_2 second = (androidx.lifecycle.w_2) this.second;
                Function1 third = (Function1) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                AppUtils.LifecycleObserverEffect(owner, second, third, composer2, updateFlags);
                break;
            }
            case 4: {
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                g2.g_2 second = (g2.g_2) this.second;
                Function1 third = (Function1) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                AppUtils.LifecycleObserverInner(owner, second, third, composer2, updateFlags);
                break;
            }
            case 5: {
                // Mode 5 needs a List as owner, then a String and an eb.d_2.
                List owner = (List) this.owner;
                String second = (String) this.second;
                eb.d_2 third = (eb.d_2) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                // Besides the imported AppUtils (app.effects), the permission request and the track
                // detail are named in full.
                app.dialogs.PermissionDialogs.PermissionRequest(owner, second, third, composer2, updateFlags);
                break;
            }
            case 6: {
                // Mode 6 is the only case whose owner is a MotionTrackViewModel. Its second and
                // third are eb.a_2 and eb.e_2.
                MotionTrackViewModel owner = (MotionTrackViewModel) this.owner;
                eb.a_2 second = (eb.a_2) this.second;
                eb.e_2 third = (eb.e_2) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                app.database.migration.AppUtils.TrackDetailContent(owner, second, third, composer2, updateFlags);
                break;
            }
            default: {
                h0.p_2 owner = (h0.p_2) this.owner;
                MotionViewModel second = (MotionViewModel) this.second;
                MapController2 third = (MapController2) this.third;
                V.o_2 composer2 = (V.o_2) composer;
                ((Number) i).intValue();
                int updateFlags = V.b_2.D(this.flags | 1);
                ActivityScreensKt.MotionMap(owner, second, third, composer2, updateFlags);
                break;
            }
        }
        // Every case breaks to here, so i returns Pa.p_2.a whichever mode ran.
        return Pa.p_2.a;
    }
}
