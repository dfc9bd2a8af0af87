/*
 * Composable lambda for the favorite-place dialog, with the role fixed by which constructor built
 * it. The outer role (mode 1) draws a full-width, slightly translucent surface, nests an
 * inner-role instance as its content, and starts a FocusEditorEffect keyed on the dismiss-request
 * flag. The inner role (mode 0) remembers references to DialogStateHolder.dismiss and passes them
 * to UiUtils.FavoritePlaceEditor together with the place. Both roles share the same state holder,
 * so a dismiss request from the editor is what drives the focus-clearing effect.
 */
package app.footprint;

import app.dialog.DialogStateHolder;

import app.input.UiUtils;

import app.entity.CollectEntity;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import eb.Function2;

import graphics.ColorsLight;

import lambdas.ComposeLambda;

import kotlin.Unit;

import material.ButtonColors;
import material.LocalButtonColors;
import material.SurfaceWidget;

import platform.PlatformLocals;

import app.coroutine2.FunctionReferenceAdapter;

import reflect.CallableFunction;

import runtime.ComposeKeys;
import runtime.ComposeTextStyle;
import runtime.ComposeUtils;
import V.Composer;

import androidx.compose.foundation.layout.RowScope;

import ui.theme.TextStyles;

import ui.Modifier;
import ui.Modifier2;

import app.util3.AppUtils;

public final class PlaceDialogContent implements Function2 {
    /**
     * 1 for the outer surface, 0 for the inner editor; it is chosen only by constructor argument
     * order.
     */
    public final int mode;
    public final CollectEntity place;
    public final DialogStateHolder state;

    /**
     * State first, place second: builds the outer surface role.
     */
    public PlaceDialogContent(DialogStateHolder state, CollectEntity place) {
        this.mode = 1;
        this.state = state;
        this.place = place;
    }

    /**
     * Place first, state second: builds the inner editor role used as the surface's content.
     */
    public PlaceDialogContent(CollectEntity place, DialogStateHolder state) {
        this.mode = 0;
        this.place = place;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each replace group holds one remembered slot; the reference is rebuilt only
                    // if the state holder changed or the slot is still empty, so recomposition
                    // keeps the same callback instance.
                    composer2.startReplaceGroup(5004770);
                    DialogStateHolder dialogStateHolder = this.state;
                    boolean changed = composer2.changed(dialogStateHolder);
                    Object remembered = composer2.rememberedValue();
                    Object composerKey = ComposeKeys.empty;
                    if (changed || remembered == composerKey) {
                        FunctionReferenceAdapter dismissReference = new FunctionReferenceAdapter(0, dialogStateHolder, DialogStateHolder.class, "dismiss", "dismiss()V", 0, 10);
                        composer2.updateRememberedValue(dismissReference);
                        remembered = dismissReference;
                    }
                    CallableFunction dismissFunction = (CallableFunction) remembered;
                    composer2.endReplaceGroup(false);
                    Function0 clickCallback = (Function0) dismissFunction;
                    composer2.startReplaceGroup(5004770);
                    DialogStateHolder dialogStateHolder2 = this.state;
                    boolean changed2 = composer2.changed(dialogStateHolder2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == composerKey) {
                        // A second, separately remembered reference to the same dismiss method;
                        // the only differing constructor argument is the final flag, 11 instead of
                        // 10.
                        FunctionReferenceAdapter dismissReference2 = new FunctionReferenceAdapter(0, dialogStateHolder2, DialogStateHolder.class, "dismiss", "dismiss()V", 0, 11);
                        composer2.updateRememberedValue(dismissReference2);
                        remembered2 = dismissReference2;
                    }
                    CallableFunction dismissFunction2 = (CallableFunction) remembered2;
                    composer2.endReplaceGroup(false);
                    // Both callbacks end up calling dismiss on the same holder.
                    UiUtils.FavoritePlaceEditor(this.place, clickCallback, (Function0) dismissFunction2, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    Modifier2 modifier = androidx.compose.foundation.layout.d_2.c(Modifier.INSTANCE, 1.0f);
                    I.e_2 withDefaultInsets = AppUtils.withDefaultInsets(TextStyles.label);
                    ComposeTextStyle composeTextStyle = LocalButtonColors.key;
                    // The theme's button container color is drawn at 85% alpha; the content color
                    // is used unchanged.
                    long containerColor = ColorsLight.withAlpha(((ButtonColors) composer3.consume(composeTextStyle)).containerColor, 0.85f);
                    long contentColor = ((ButtonColors) composer3.consume(composeTextStyle)).contentColor;
                    // Passing place before state selects the mode-0 constructor, so the surface's
                    // content is the editor.
                    SurfaceWidget.show(modifier, withDefaultInsets, containerColor, contentColor, 0.0f, 0.0f, null, ComposeLambda.rememberLambda(434420734, new PlaceDialogContent(this.place, this.state), composer3), composer3, 12582918, 112);
                    final FocusManager focusManager = (FocusManager) composer3.consume(PlatformLocals.localFocusManager);
                    DialogStateHolder dialogStateHolder3 = this.state;
                    final Boolean bool = (Boolean) dialogStateHolder3.getDismissRequested().getValue();
                    // Throws NullPointerException if the flag value is null, before it is used as
                    // an effect key.
                    bool.getClass();
                    composer3.startReplaceGroup(-1633490746);
                    // The effect is rebuilt when either the state holder or the focus manager
                    // instance changes.
                    boolean changed3 = composer3.changed(dialogStateHolder3) | composer3.changedInstance(focusManager);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == ComposeKeys.empty) {
                        remembered3 = new FocusEditorEffect(dialogStateHolder3, focusManager, null);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function2 effect = (Function2) remembered3;
                    composer3.endReplaceGroup(false);
                    // Keyed on the current flag value, so the effect restarts each time the
                    // dismiss-request flag flips, for example from false to true.
                    ComposeUtils.launchedEffect(composer3, effect, bool);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
