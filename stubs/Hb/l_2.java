package Hb;

/** Binding: shrunk androidx.compose.foundation.DarkThemeKt (member t only). */
public final class l_2 {
    private l_2() {}

    /** DarkThemeKt.isSystemInDarkTheme(composer, 0) */
    public static boolean t(V.o_2 c) {
        boolean dark = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(c.r, 0);
        c.sync();
        return dark;
    }

    /** The same, for callers that hold the composer as V.Composer (a V.o_2). */
    public static boolean t(V.Composer c) {
        return t((V.o_2) c);
    }
}
