/*
 * Composable dispatcher that draws one of three screens for a single modifier: mode 0 the main
 * screen, mode 1 the GPS info, and any other mode a placeholder. Each branch computes its own
 * change flags with ComposeUtils.changedBits and ignores the second invoke argument.
 */
package app.track3;

import app.captions.HomeComposables;
import app.device.AppHelper;
import app.share.UnlockScreenKt;
import kotlin.Unit;
import eb.Function2;
import ui.modifier.Modifier2;
import V.Composer;
import ui.runtime.ComposeUtils;

public final class ModeAction implements Function2 {
    public final int mode;
    public final Modifier2 target;

    /**
     * flag is accepted but not stored, so only target and mode affect what is drawn.
     */
    public ModeAction(Modifier2 target, int flag, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Object value;
        final Composer composer = (Composer) a;
        switch (this.mode) {
            case 0: {
                final int boolResult = ComposeUtils.changedBits(7);
                AppHelper.drawMainScreen(this.target, composer, boolResult);
                value = Unit.INSTANCE;
                break;
            }
            case 1: {
                final int boolResult = ComposeUtils.changedBits(1);
                HomeComposables.showGpsInfo(this.target, composer, boolResult);
                value = Unit.INSTANCE;
                break;
            }
            default: {
                final int boolResult = ComposeUtils.changedBits(1);
                UnlockScreenKt.showPlaceholder(this.target, composer, boolResult);
                value = Unit.INSTANCE;
                break;
            }
        }
        return value;
    }
}
