/*
 * Composable lambda with two roles chosen by mode: mode 0 draws the date-picker body, and any
 * other mode draws a full-width surface whose content is a mode-0 instance built from the same
 * date and callbacks. The date, select and dismiss callbacks are passed unchanged down to
 * AppUtils.DatePickerContent.
 */
package app.footprint;

import kotlin.jvm.functions.Function0;
import eb.Function2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambda;

import kotlin.Unit;

import app.ui.lambda.LayoutModifiers;

import material.ButtonColors;
import material.LocalButtonColors;
import material.SurfaceWidget;

import repository.AppUtils;

import runtime.ComposeTextStyle;
import V.Composer;

import androidx.compose.foundation.layout.RowScope;

import ui.theme.TextStyles;

import ui.Modifier;
import ui.Modifier2;

public final class DatePickerDialog implements Function2 {
    /**
     * 0 selects the inner content; every other value selects the outer surface wrapper.
     */
    public final int mode;
    public final LocalDate date;
    /**
     * Receives the picked date from the picker content; onDismiss is its close callback.
     */
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public DatePickerDialog(LocalDate localDate, Function1 function1, Function0 clickCallback, int mode) {
        this.mode = mode;
        this.date = localDate;
        this.onSelect = function1;
        this.onDismiss = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer allows skipping; for example flags 6 give 6 & 3 = 2 and may skip,
                // while flags 1 always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    Modifier2 modifier = LayoutModifiers.fillMax(Modifier.INSTANCE);
                    AppUtils.DatePickerContent(modifier, this.date, this.onSelect, this.onDismiss, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // Fills the full width (fraction 1.0) of the parent.
                    Modifier2 modifier = androidx.compose.foundation.layout.d_2.c(Modifier.INSTANCE, 1.0f);
                    I.e_2 withDefaultInsets = app.util3.AppUtils.withDefaultInsets(TextStyles.label);
                    ComposeTextStyle composeTextStyle = LocalButtonColors.key;
                    // Both surface colors come from the LocalButtonColors composition local, so
                    // the surface follows whatever button colors the surrounding theme provides.
                    long containerColor = ((ButtonColors) composer3.consume(composeTextStyle)).containerColor;
                    long contentColor = ((ButtonColors) composer3.consume(composeTextStyle)).contentColor;
                    // The inner mode-0 lambda is remembered under a fixed key, so it is kept
                    // across recompositions of this slot rather than rebuilt each time.
                    SurfaceWidget.show(modifier, withDefaultInsets, containerColor, contentColor, 0.0f, 0.0f, null, ComposeLambda.rememberLambda(-113758635, new DatePickerDialog(this.date, this.onSelect, this.onDismiss, 0), composer3), composer3, 12582918, 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
