/*
 * When a runs, replaces the step of the stored BlockHolder with a new StepDispatcher. Its last
 * argument is 6 for kind 0 and 7 for any other kind. A null holder makes a do nothing.
 */
package app.map.overlay;

import app.holder.BlockHolder;
import app.track3.StepDispatcher;

public final class OverlayClearAction implements V.E_2 {
    public final int kind;
    public final BlockHolder state;

    public OverlayClearAction(BlockHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                {
                    BlockHolder it = this.state;
                    if (it != null) {
                        it.step = new StepDispatcher(1, null, 6);
                    }
                    return;
                }
            default:
                {
                    BlockHolder it = this.state;
                    if (it != null) {
                        it.step = new StepDispatcher(1, null, 7);
                    }
                    return;
                }
        }
    }
}
