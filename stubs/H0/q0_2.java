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
    /** LocalFontFamilyResolver (value as V0.h_2) */
    public static final V.V0_2 k = new V.V0_2(CompositionLocalsKt.getLocalFontFamilyResolver(), V0.h_2::wrap);
    /** LocalLayoutDirection (value as e1.m_2) */
    public static final V.V0_2 n = new V.V0_2(CompositionLocalsKt.getLocalLayoutDirection(), e1.m_2::wrap);
    /** LocalViewConfiguration (value as H0.d1) */
    public static final V.V0_2 s = new V.V0_2(CompositionLocalsKt.getLocalViewConfiguration(), d1::wrap);
}
