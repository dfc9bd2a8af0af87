package w;

import androidx.compose.foundation.gestures.Orientation;
import stubs.bind.Wrap;

/** Binding: shrunk Orientation (androidx.compose.foundation.gestures.Orientation); its constants keep their names. */
public enum o0_2 implements Wrap {
    Vertical(Orientation.Vertical), Horizontal(Orientation.Horizontal);

    public final Orientation r;

    o0_2(Orientation r) { this.r = r; }

    @Override public Object real() { return r; }
}
