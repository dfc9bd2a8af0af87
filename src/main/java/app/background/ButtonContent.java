/*
 * Seven Compose content lambdas selected by slot, each exposed as a shared static instance. invoke
 * takes the Composer and the changed flags, and every slot first checks whether its group can be
 * skipped. Slots 0 and 4 render nothing beyond that check. Slots 2 and 5 draw the same cancel
 * vector icon, and slot 1 draws a painter icon. Slot 3 shows a resource string at half the local
 * content colour's alpha. Slot 6, or any other value, shows a fixed string through an alpha
 * modifier.
 */
package app.background;

import app.result.FileNameResolver;
import kotlin.Unit;
import effects.ModifierEffects;
import eb.Function2;
import graphics.ColorValue;
import icons.IconVectors;
import material.ColorProviders;
import material.IconComposable;
import S.TextKt;
import modifier.ModifierCompanion;
import resources.PainterResources;
import V.Composer;

/**
 * Composable content lambdas, one per slot.
 */
public final class ButtonContent implements Function2 {
    /**
     * Shared instances mean no lambda is allocated per composition. The style holder classes wrap
     * these fields.
     */
    public static final ButtonContent contentSlot0 = new ButtonContent(0);
    public static final ButtonContent contentSlot1 = new ButtonContent(1);
    public static final ButtonContent contentSlot2 = new ButtonContent(2);
    public static final ButtonContent contentSlot3 = new ButtonContent(3);
    public static final ButtonContent contentSlot4 = new ButtonContent(4);
    public static final ButtonContent contentSlot5 = new ButtonContent(5);
    public static final ButtonContent contentSlot6 = new ButtonContent(6);
    /**
     * Chooses the branch in invoke. Any value above 5 falls into the default branch.
     */
    public final int slot;

    public ButtonContent(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (slot) {
            case 0: {
                Composer composer = (Composer) o;
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the group is skipped rather than emitted again.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loads the drawable by resource id through the composer and places it with a
                    // modifier built from ModifierCompanion. The trailing integers go straight to
                    // IconComposable.
                    IconComposable.painterIcon(PainterResources.painterResource(2131231122, 0, composer), "\u641c\u7d22",
                            androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 14, 0.0F, 4, 0.0F, 10), 0L,
                            composer, 432, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposable.vectorIcon(IconVectors.cancelIcon(), "\u53d6\u6d88", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour comes from composer.consume and is copied with alpha 0.5, so the
                    // text follows the surrounding content colour but appears dimmed.
                    TextKt.Text(FileNameResolver.stringResource(2131951761, composer), null,
                            ColorValue.copyWithAlpha(((ColorValue) composer.consume(ColorProviders.localContentColor)).value, 0.5F),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposable.vectorIcon(IconVectors.cancelIcon(), "\u53d6\u6d88", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here the dimming comes from an alpha modifier rather than a colour copy, so
                    // the whole text node is drawn at half opacity.
                    TextKt.Text("\u8bf7\u6dfb\u52a0\u6ce8\u91ca...", ModifierEffects.alpha(ModifierCompanion.INSTANCE, 0.5F),
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
