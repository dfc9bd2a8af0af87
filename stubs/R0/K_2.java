package R0;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import stubs.bind.Wrap;

/** Binding: shrunk TextMeasurer (androidx.compose.ui.text): a wrapper; K_2(resolver, density, layoutDirection, cacheSize). */
public final class K_2 implements Wrap {
    public final TextMeasurer r;

    public K_2(Object fontFamilyResolver, Object density, Object layoutDirection, int cacheSize) {
        this.r = new TextMeasurer((FontFamily.Resolver) Wrap.un(fontFamilyResolver), (Density) Wrap.un(density),
                (LayoutDirection) Wrap.un(layoutDirection), cacheSize);
    }

    @Override public Object real() { return r; }
}
