package E0;

import androidx.compose.ui.layout.ContentScale;

/**
 * Binding: shrunk ContentScale.Companion; its fields in declaration order (likely): a Crop, b Fit,
 * c FillHeight, d FillWidth, e Inside, f None, g FillBounds (b is AsyncImage's default, Fit).
 */
public final class i_2 {
    private i_2() {}
    private static final ContentScale.Companion C = ContentScale.Companion;
    /** ContentScale.Crop */
    public static final j a = j.wrap(C.getCrop());
    /** ContentScale.Fit */
    public static final j b = j.wrap(C.getFit());
    /** ContentScale.FillWidth */
    public static final j d = j.wrap(C.getFillWidth());
    /** ContentScale.None */
    public static final j f = j.wrap(C.getNone());
}
