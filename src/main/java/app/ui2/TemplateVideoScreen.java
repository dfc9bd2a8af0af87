package app.ui2;

import androidx.compose.runtime.Composer;

/** The template detail of MainActivity's route 14 (ComposableRouteFactory): TemplateVideoScreen.kt's VideoScreen. */
public final class TemplateVideoScreen {
    private TemplateVideoScreen() {}

    /** VideoScreen with the caller's composer. */
    public static void VideoScreen(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        TemplateVideoScreenKt.VideoScreen(real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
