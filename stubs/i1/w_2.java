package i1;

import androidx.compose.ui.window.PopupProperties;
import stubs.bind.Wrap;

/**
 * Binding: shrunk PopupProperties (androidx.compose.ui.window): a wrapper. w_2(focusable, securePolicy,
 * clippingEnabled) is the constructor R8 left for the one popup that builds it (the text selection handle's:
 * excludeFromSystemGesture true, the dismiss flags at their defaults).
 */
public final class w_2 implements Wrap {
    public final PopupProperties r;

    public w_2(boolean focusable, x_2 securePolicy, boolean clippingEnabled) {
        this.r = new PopupProperties(focusable, true, true, securePolicy.r, true, clippingEnabled);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof w_2 w && w.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
