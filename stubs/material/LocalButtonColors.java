package material;

import androidx.compose.material3.ColorScheme;

/** Binding: material3's LocalColorScheme under a made-up name; its value comes as {@link ButtonColors}. */
public final class LocalButtonColors {
    private LocalButtonColors() {}

    public static final runtime.ComposeTextStyle key =
            new runtime.ComposeTextStyle(S.V_2.a.r, v -> new ButtonColors(S.T_2.of((ColorScheme) v)));
}
