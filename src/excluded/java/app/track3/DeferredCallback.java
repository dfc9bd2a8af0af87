/*
 * Defers a call to one of two composable helpers until a composer arrives. The fields hold the
 * arguments, and kind selects which helper i calls. Kinds 0 and 1 pass them to
 * HomeComposables.showLocationPanel. Kind 2 passes them to AppHelper.AccountSection.
 */
package app.track3;

import app.block.BlockHolder;
import app.captions.HomeComposables;
import app.common.AppHelper;
import app.map.overlay.MapController2;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements eb.d_2 {
    /**
     * Picks the branch in i. The first constructor takes it as an argument, and the second always
     * sets it to 2.
     */
    public final int kind;
    public final Object subject;
    public final Object source;
    public final eb.a_2 onAction;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Object extra;
    public final Object content;

    /**
     * Fills the fields with arguments for the location panel. The kind passed here must be 0 or 1,
     * because the default branch of i casts source, extra and content to Function1, and a
     * MapController2 or BlockHolder would fail that cast. The flags argument is not stored.
     */
    public DeferredCallback(h0.p_2 modifier, MapController2 controller, eb.a_2 clickCallback, Function1 function1, Function1 function12, Function1 function13, BlockHolder blockHolder, eb.d_2 function2, int flags, int kind) {
        this.kind = kind;
        this.subject = modifier;
        this.source = controller;
        this.onAction = clickCallback;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.extra = blockHolder;
        this.content = function2;
    }

    /**
     * Stores seven callbacks and an opaque subject for the account section, reusing source, extra
     * and content as the fourth to sixth Function1 values so that i can pass them in their
     * original order.
     */
    public DeferredCallback(Object obj, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, eb.a_2 clickCallback, int flags) {
        this.kind = 2;
        this.subject = obj;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.source = function14;
        this.extra = function15;
        this.content = function16;
        this.onAction = clickCallback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h0.p_2 modifier = (h0.p_2) this.subject;
                MapController2 controller = (MapController2) this.source;
                BlockHolder blockHolder = (BlockHolder) this.extra;
                eb.d_2 function2 = (eb.d_2) this.content;
                V.o_2 composer = (V.o_2) obj;
                Pa.p_2 unit = Pa.p_2.a;
                HomeComposables.showLocationPanel(modifier, controller, this.onAction, this.onFirst, this.onSecond, this.onThird, blockHolder, function2, composer, V.b_2.D(100663863));
                return unit;
            case 1:
                h0.p_2 modifier2 = (h0.p_2) this.subject;
                MapController2 controller2 = (MapController2) this.source;
                BlockHolder blockHolder2 = (BlockHolder) this.extra;
                eb.d_2 function22 = (eb.d_2) this.content;
                V.o_2 composer2 = (V.o_2) obj;
                Pa.p_2 unit2 = Pa.p_2.a;
                HomeComposables.showLocationPanel(modifier2, controller2, this.onAction, this.onFirst, this.onSecond, this.onThird, blockHolder2, function22, composer2, V.b_2.D(100663863));
                return unit2;
            default:
                // These casts hold because only the second constructor sets kind 2, and it stores
                // Function1 values in these three fields.
                Function1 function1 = (Function1) this.source;
                Function1 function12 = (Function1) this.extra;
                Function1 function13 = (Function1) this.content;
                V.o_2 composer3 = (V.o_2) obj;
                Pa.p_2 unit3 = Pa.p_2.a;
                AppHelper.AccountSection(this.subject, this.onFirst, this.onSecond, this.onThird, function1, function12, function13, this.onAction, composer3, V.b_2.D(7));
                return unit3;
        }
    }
}
