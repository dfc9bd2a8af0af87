package H0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Binding: androidx.compose.ui.platform.CompositionLocalsKt, the locals in declaration order (h LocalDensity,
 * k LocalFontFamilyResolver, n LocalLayoutDirection, s LocalViewConfiguration: from the types the files cast their
 * values to). Each carries the wrap function of its value's shrunk type.
 */
public final class q0_2 {
    private q0_2() {}

    /** LocalDensity (value as e1.c_2) */
    public static final V.V0_2 h = new V.V0_2(CompositionLocalsKt.getLocalDensity(), e1.c_2::wrap);
}
