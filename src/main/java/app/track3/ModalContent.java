/*
 * Composable content with three behaviours picked by mode. Mode 0 draws the date range content
 * with a remembered callback, mode 1 wraps a mode-0 instance in a tinted surface, and any other
 * mode draws a themed button with a text label. The first constructor serves modes 0 and 1 with a
 * Function1 and a dialog holder. The second always sets mode 2 with a Function0 and a String.
 * invoke casts the shared function and arg fields to whichever of these its mode expects.
 */
package app.track3;

import app.dialog.DialogStateHolder;
import app.database.migration.DeferredActionFunction;
import kotlin.jvm.functions.Function0;
import eb.Function2;
import app.util3.AppUtils;
import app.ui2.ButtonLabel;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.graphics.ColorsLight;
import ui.material.AppThemeProvider;
import ui.material.ButtonColors;
import ui.material.LocalButtonColors;
import ui.material.SurfaceWidget;
import ui.material.VisibilityPolicy;
import ui.runtime.ComposeKeys;
import V.Composer;
import ui.runtime.lambda.ComposeLambda;
import ui.shape.RoundedShape;
import ui.theme.TextStyles;

public final class ModalContent implements Function2 {
    /**
     * Any value other than 0 or 1 takes the default branch, which expects the second constructor's
     * field types.
     */
    public final int mode;
    /**
     * A timestamp in modes 0 and 1. In mode 2 it is the value the constructor calls styles, passed
     * on to the visibility lookup.
     */
    public final long time;
    public final Function function;
    public final Object arg;

    public ModalContent(long time
            , Function1 action, DialogStateHolder theme, int mode) {
        this.mode = mode;
        this.time = time;
        this.function = action;
        this.arg = theme;
    }

    public ModalContent(Function0 action, long styles, String label) {
        this.mode = 2;
        this.function = action;
        this.time = styles;
        this.arg = label;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final int mode = this.mode;
        final long time = this.time;
        final Unit unit = Unit.INSTANCE;
        final Object arg = this.arg;
        final Function function = this.function;
        switch (mode) {
            case 0: {
                final Composer composer = (Composer) a;
                int boolResult = ((Number) b).intValue();
                final DialogStateHolder holder = (DialogStateHolder) arg;
                final Function1 function1 = (Function1) function;
                // Low two bits equal to 2, together with an allowed skip, mean no input changed,
                // so the previous output is kept.
                if ((boolResult & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1633490746);
                    // The DeferredActionFunction combining the action and the holder is rebuilt
                    // only when either of them changes. Across recompositions the date range
                    // content therefore keeps receiving the same callback object.
                    boolean changed = composer.changed(function1);
                    changed |= composer.changed(holder);
                    Object deferredCall = composer.rememberedValue();
                    if (changed || deferredCall == ComposeKeys.EMPTY) {
                        deferredCall = new DeferredActionFunction(21, function1, holder);
                        composer.updateRememberedValue(deferredCall);
                    }
                    composer.endGroup(false);
                    DateRangePickerScreen.DateRangeContent(time, (Function1) deferredCall
                            , composer, 0);
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) a;
                int boolResult = ((Number) b).intValue();
                if ((boolResult & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final RoundedShape shape = AppUtils.withDefaultInsets(TextStyles.label);
                    // The container colour is drawn at 85 percent opacity, while the content
                    // colour is used unchanged.
                    long goldBackgroundColor = ColorsLight.withAlpha(((ButtonColors) composer.consume(
                            LocalButtonColors.current)).containerColor, 0.85f);
                    SurfaceWidget.Surface(null, shape
                            , goldBackgroundColor
                            , ((ButtonColors) composer.consume(LocalButtonColors.current)).contentColor
                            , 0.0f, 0.0f, null
                            , ComposeLambda.composableLambda(1460411204
                                    , new ModalContent(time, (Function1) function
                                            , (DialogStateHolder) arg, 0)
                                    , composer), composer, 12582912, 113);
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) a;
                int boolResult = ((Number) b).intValue();
                if ((boolResult & 3) == 2
                        && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function0 action = (Function0) function;
                    final PaddingValues defaultPadding = VisibilityPolicy.DEFAULT;
                    // The action, the visibility result for the surface colour and a ButtonLabel
                    // over the label text are all handed to AppThemeProvider.Provide.
                    AppThemeProvider.Provide(action, null, false, null
                            , VisibilityPolicy.visibility(time, ColorsLight.surface, composer)
                            , null, null, null
                            , ComposeLambda.composableLambda(-1694235661
                                    , new ButtonLabel((String) arg, 1), composer)
                            , composer, 805306368, 494);
                }
                return unit;
            }
        }
    }
}
