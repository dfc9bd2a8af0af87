/*
 * Composable content lambda that renders SportRowContent.TracePanel with two reach flags, a panel
 * state and a close callback, all captured at construction. Each invocation casts the first
 * argument to the Composer, ignores the second, and derives fresh changed flags from 1.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import eb.Function2;
import runtime.ComposeUtils;
import V.Composer;
import screens.SportRowContent;
import trace.PanelState;

public final class PanelContent implements Function2 {
    public final boolean reachesUpper;
    public final boolean reachesLower;
    public final PanelState state;
    public final Function0 onClose;

    /**
     * The changed argument is accepted but not stored, since invoke computes its own flags.
     */
    public PanelContent(boolean reachesUpper, boolean reachesLower, PanelState state, Function0 onClose, int changed) {
        this.reachesUpper = reachesUpper;
        this.reachesLower = reachesLower;
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ComposeUtils.updateChangedFlags(1);
        SportRowContent.TracePanel(reachesUpper, reachesLower, this.state, onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
