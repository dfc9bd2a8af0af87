package wa;

/**
 * Binding: shrunk merged holder; f(dark, content, composer, changed) is the app's theme entry as
 * ui.theme.ContentLambda reruns it (guess: the same theme as ui.theme.AppTheme.ThemedContent, whose
 * restart lambda ContentLambda is).
 */
public final class f_2 {
    private f_2() {}

    public static void f(boolean dark, Object content, V.Composer c, int changed) {
        ui.theme.AppTheme.ThemedContent(dark, (d0.d_2) content, c, changed);
    }
}
