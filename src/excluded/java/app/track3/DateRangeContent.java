/*
 * Composable content for a date range picker that remembers two states across recompositions. From
 * them it derives the earliest selectable day, the latest selectable day and the day shown at
 * first. It then draws a surface whose content is a DatePickerScreen built from those days, the
 * cancel handler, the dialog holder and both states. Each derived day sits in its own remembered
 * slot and is recomputed only when its inputs change; otherwise recomposition reuses the previous
 * LocalDate.
 */
package app.track3;

import app.background.DatePickerScreen;
import app.dialog.DialogStateHolder;
import eb.Function2;
import app.util3.AppUtils;
import java.time.LocalDate;
import kotlin.Unit;
import androidx.compose.material3.ButtonColors;
import ui.material.LocalButtonColors;
import ui.material.SurfaceWidget;
import ui.runtime.ActionState;
import ui.runtime.CancelHandler;
import ui.runtime.ComposeKeys;
import V.Composer;
import ui.runtime.ComposerStack;
import ui.runtime.lambda.ComposeLambda;
import ui.theme.TextStyles;

public final class DateRangeContent implements Function2 {

    /**
     * Initial packed value for the start state, later read as two 32-bit epoch-day halves.
     */
    public final long startMillis;
    /**
     * Initial value for the offset state. Zero selects the fixed earliest day, and the start half
     * becomes the initial selection.
     */
    public final int dayOffset;
    public final CancelHandler state;
    public final DialogStateHolder theme;

    public DateRangeContent(long startMillis, int dayOffset
            , CancelHandler state
            , DialogStateHolder theme) {
        this.startMillis = startMillis;
        this.dayOffset = dayOffset;
        this.state = state;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object a, Object b) {
        final Composer composer = (Composer) a;
        int boolResult = ((Number) b).intValue();
        // When the low two bits of the change flags equal 2 and the composer allows skipping, no
        // input changed and the previous output is kept.
        if ((boolResult & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // Both states are created once from the constructor values. Later calls reuse them,
            // even when a new instance carries different values.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeKeys.EMPTY) {
                remembered = new ActionState(this.startMillis);
                composer.updateRememberedValue(remembered);
            }
            final ActionState startState = (ActionState) remembered;
            composer.endGroup(false);
            composer.startReplaceableGroup(1849434622);
            remembered = composer.rememberedValue();
            if (remembered == ComposeKeys.EMPTY) {
                remembered = new ComposerStack(this.dayOffset);
                composer.updateRememberedValue(remembered);
            }
            final ComposerStack offsetState = (ComposerStack) remembered;
            composer.endGroup(false);
            final int offsetValue = offsetState.value();
            composer.startReplaceableGroup(5004770);
            // The earliest day is recomputed when the offset changes. A zero offset gives a fixed
            // calendar day; any other offset gives the epoch day in the upper half of the start
            // state, e.g. 19000 in the upper half gives epoch day 19000.
            boolean changed = composer.changed(offsetValue);
            Object startDay = composer.rememberedValue();
            if (changed || startDay == ComposeKeys.EMPTY) {
                startDay = (offsetState.value() == 0) ?
                        LocalDate.of(2021, 1, 1) :
                        LocalDate.ofEpochDay(startState.value() >> 32);
                composer.updateRememberedValue(startDay);
            }
            composer.endGroup(false);
            final int offsetValue2 = offsetState.value();
            composer.startReplaceableGroup(5004770);
            changed = composer.changed(offsetValue2);
            Object endDay = composer.rememberedValue();
            if (changed || endDay == ComposeKeys.EMPTY) {
                // The latest day is today's date, refreshed only when the offset changes, so a
                // long-lived picker keeps the day it first computed until then.
                endDay = LocalDate.now();
                composer.updateRememberedValue(endDay);
            }
            composer.endGroup(false);
            final int offsetValue3 = offsetState.value();
            final long startValue = startState.value();
            composer.startReplaceableGroup(-1633490746);
            changed = composer.changed(offsetValue3);
            changed |= composer.changed(startValue);
            Object init = composer.rememberedValue();
            // The initial day depends on both states. With a zero offset it is the start half;
            // otherwise it is the later of the two halves, e.g. start 19000 with end 18990 gives
            // 19000, and with end 19010 gives 19010.
            if (changed || init == ComposeKeys.EMPTY) {
                // The upper 32 bits hold the start day, the lower 32 bits the end day.
                long start = startState.value() >> 32;
                if (offsetState.value() == 0) {
                    init = LocalDate.ofEpochDay(start);
                } else {
                    long end = startState.value() & 0xffff_ffffL;
                    init = LocalDate.ofEpochDay((end < start) ?
                            start : end);
                }
                composer.updateRememberedValue(init);
            }
            composer.endGroup(false);
            // Colours come from the ambient button colours. The DatePickerScreen receives both
            // state objects themselves, not only their current values.
            SurfaceWidget.Surface(null
                    , AppUtils.withDefaultInsets(TextStyles.label)
                    , ((ButtonColors) composer.consume(LocalButtonColors.current)).containerColor
                    , ((ButtonColors) composer.consume(LocalButtonColors.current)).contentColor
                    , 0.0f, 0.0f, null
                    , ComposeLambda.composableLambda(-1691196664
                            , new DatePickerScreen((LocalDate) startDay, (LocalDate) endDay, (LocalDate) init, this.state
                                    , this.theme, offsetState, startState)
                            , composer)
                    , composer, 12582912, 113);
        }
        return Unit.INSTANCE;
    }
}
