/*
 * Click callback that selects index 0 or 1 on a ComposerStack. Variants 0 and 2 select 0; variant
 * 1 and every other value select 1.
 */
package app.background;

import kotlin.Unit;
import eb.ClickCallback;
import runtime.ComposerStack;

public final class ResetAction implements ClickCallback {
    public final int variant;
    /**
     * Captured at construction, and each click calls select on this same object.
     */
    public final ComposerStack active;

    public ResetAction(ComposerStack active, int variant) {
        this.variant = variant;
        this.active = active;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.active.select(0);
                break;
            case 1:
                this.active.select(1);
                break;
            case 2:
                this.active.select(0);
                break;
            default:
                this.active.select(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
