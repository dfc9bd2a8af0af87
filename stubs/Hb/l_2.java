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
}
