/*
 * Shows the map settings content for a dialog as a two-argument callback whose mode selects one of
 * two nested layers. Mode 0 passes the MapConfig, the change callback and a dismiss function
 * reference to CommonUtils.mapSettingsPage. Any other mode calls S.l2_2.a with a shape and colours
 * read through the composer, and passes a fresh mode-0 instance of this class as its content. Both
 * layers share the same config, callback and DialogStateHolder, so building the outer layer is
 * enough to reach the settings page.
 */
package app.track3;

import android.os.Parcelable;

import app.backup.MapConfig;
import app.coroutine2.FunctionReferenceAdapter;
import app.dialog.DialogStateHolder;
import app.ui.support.CommonUtils;
import ui.theme.TextStyles;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposable implements Function2 {
    /**
     * 0 selects the settings page layer; every other value selects the outer container.
     */
    public final int mode;
    public final MapConfig state;
    public final Function1 onChange;
    public final DialogStateHolder dismiss;

    public DialogContentComposable(MapConfig mapConfig, Function1 function1, DialogStateHolder dialogStateHolder, int i) {
        this.mode = i;
        this.state = mapConfig;
        this.onChange = function1;
        this.dismiss = dialogStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MapConfig mapConfig = this.state;
        Function1 function1 = this.onChange;
        switch (mode) {
            case 0:
                V.o_2 composer = (V.o_2) object;
                // When the low two bits of the int second argument are exactly 2 and composer.B()
                // returns true, only composer.R() runs and nothing is built. For example, 6 gives
                // 6 & 3 == 2 and takes this path, while 7 gives 3 and always builds the content.
                if ((((Number) object2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // remember the dismiss reference across recompositions
                    composer.Y(5004770);
                    DialogStateHolder dialogStateHolder = this.dismiss;
                    boolean changed = composer.g(dialogStateHolder);
                    Object remembered = composer.L();
                    // A new adapter is made only when composer.g reports a changed holder or the
                    // stored slot still equals V.k.a. Otherwise the stored adapter is reused, so
                    // the same Function0 object reaches mapSettingsPage on each pass while the
                    // holder stays the same.
                    if (changed || remembered == V.k.a) {
                        remembered = new FunctionReferenceAdapter(0, dialogStateHolder, DialogStateHolder.class, "dismiss", "dismiss()V", 0, 7);
                        composer.j0(remembered);
                    }
                    composer.p(false);
                    Function0 functionReferenceAdapter = (Function0) remembered;
                    Parcelable.Creator<MapConfig> creator = MapConfig.CREATOR;
                    // This caller passes the fixed int 8, whereas ValueChangeHandler calls the
                    // same method with V.b_2.D(9).
                    CommonUtils.mapSettingsPage(mapConfig, function1, functionReferenceAdapter, composer, 8);
                }
                return unit;
            default:
                V.o_2 composer2 = (V.o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    I.e_2 shape = AppUtils.withDefaultInsets(TextStyles.label);
                    V.V0_2 colorsLocal = S.V_2.a;
                    // The content argument wraps a new mode-0 instance under the fixed key
                    // 1184001878 with the same config, callback and holder, so the inner page
                    // works on the state this layer was given. The third argument is the J colour
                    // of the S.T_2 read from S.V_2.a, passed with 0.85F through o0.q_2.b.
                    S.l2_2.a(null, shape, o0.q_2.b(((S.T_2) composer2.k(colorsLocal)).J, 0.85F), ((S.T_2) composer2.k(colorsLocal)).q, 0.0f, 0.0f, null, d0.j.d(1184001878, new DialogContentComposable(mapConfig, function1, this.dismiss, 0), composer2), composer2, 12582912, 113);
                }
                return unit;
        }
    }
}
