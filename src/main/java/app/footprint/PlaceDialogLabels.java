/*
 * Stateless composable lambdas for fixed pieces of the place dialog, chosen by kind: 0 and 2 draw
 * short text labels, 1 draws an icon button. The three singletons below are the only instances
 * built here and are wrapped by PlaceDialogContents.
 */
package app.footprint;

import app.common.AppHelper;

import eb.Function2;

import kotlin.Unit;

import material.IconComposable;
import material.TextWidget;

import repository.AppUtils;

import V.Composer;

import ui.Modifier;

import units.CursorUtil;

public final class PlaceDialogLabels implements Function2 {
    /**
     * 0 is the title label, 1 the cancel icon, and any other value the note label.
     */
    public final int kind;
    public static final PlaceDialogLabels titleLabel = new PlaceDialogLabels(0);
    public static final PlaceDialogLabels cancelButton = new PlaceDialogLabels(1);
    public static final PlaceDialogLabels noteLabel = new PlaceDialogLabels(2);

    public PlaceDialogLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Labels use a 14 sp font and a modifier scaled by 0.6, so they render at a
                    // reduced size inside their field.
                    long fontSize = CursorUtil.sp(14);
                    TextWidget.ScaledText("\u8bf7\u8f93\u5165\u6536\u85cf\u5730\u70b9\u540d\u79f0", AppHelper.applyScale(Modifier.INSTANCE, 0.6f), 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131060);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // The icon comes from a fixed vector drawable resource; the string is its
                    // content description.
                    IconComposable.FadingIconButton(AppUtils.rememberVectorPainter(2131230995, 0, composer2), "\u53d6\u6d88", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    long fontSize = CursorUtil.sp(14);
                    // Same layout and arguments as kind 0; only the displayed text differs.
                    TextWidget.ScaledText("\u8bf7\u8f93\u5165\u6536\u85cf\u5730\u70b9\u5907\u6ce8", AppHelper.applyScale(Modifier.INSTANCE, 0.6f), 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3126, 0, 131060);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
