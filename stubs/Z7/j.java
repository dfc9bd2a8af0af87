package Z7;

import androidx.compose.ui.graphics.Shape;

/** Binding: ClipKt; n = clip(modifier, shape). */
public final class j {
    private j() {}
    public static h0.p_2 n(h0.p_2 m, Object shape) {
        return h0.p_2.wrap(androidx.compose.ui.draw.ClipKt.clip(m.r, (Shape) stubs.bind.Wrap.un(shape)));
    }
}
