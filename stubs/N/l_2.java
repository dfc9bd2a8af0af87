package N;

import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.ui.Alignment;
import stubs.bind.Wrap;

/** Binding: shrunk HandlePositionProvider (foundation text selection): a wrapper of the real popup position provider. */
public final class l_2 implements Wrap {
    public final HandlePositionProvider r;

    /** HandlePositionProvider(handleReferencePoint, positionProvider) */
    public l_2(Object alignment, m_2 offsetProvider) {
        this.r = new HandlePositionProvider((Alignment) Wrap.un(alignment), offsetProvider);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof l_2 l && l.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
