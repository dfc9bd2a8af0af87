package app.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/** The app's theme and the small composables that screens drawn with their own composer call. */
public final class Themes {
    private Themes() {}

    /** The app's Material theme (dark or light colours) around [content], a composable lambda. */
    @SuppressWarnings("unchecked")
    public static void AppTheme(boolean darkTheme, Object content, Composer composer, int changed) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        ThemeContentKt.AppThemeContent(darkTheme, (Function2<Composer, Integer, kotlin.Unit>) Wrap.un(content), real, 0);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }

    /** A screen's title text (a top bar's title). */
    public static void Title(String text, Composer composer, int changed) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        ThemeContentKt.TitleText(text, real, 0);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }

    /** A top bar's back button, [onBack] on a click. */
    public static void BackButton(kotlin.jvm.functions.Function0<kotlin.Unit> onBack, Composer composer, int changed) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        ThemeContentKt.BackButton(onBack, real, 0);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
