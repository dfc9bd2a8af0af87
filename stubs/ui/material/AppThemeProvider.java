package ui.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: material3's Button (ButtonKt.Button) under a made-up name. The interaction source, always default
 * (its mask bit is set), was dropped by R8: null is passed and Button applies its own; both masks pass through.
 */
public final class AppThemeProvider {
    private AppThemeProvider() {}

    private static final MethodHandle BUTTON = Mh.find("androidx.compose.material3.ButtonKt", "Button", void.class,
            Function0.class, Modifier.class, boolean.class, Shape.class, ButtonColors.class, ButtonElevation.class, BorderStroke.class,
            PaddingValues.class, MutableInteractionSource.class, Function3.class, Composer.class, int.class, int.class);

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default) */
    public static void Provide(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                               Object border, Object contentPadding, Object content, Composer composer, int changed, int dflt) {
        try {
            BUTTON.invoke((Function0) Wrap.un(onClick), (Modifier) Wrap.un(modifier), enabled, (Shape) Wrap.un(shape),
                    (ButtonColors) Wrap.un(colors), (ButtonElevation) Wrap.un(elevation), (BorderStroke) Wrap.un(border),
                    (PaddingValues) Wrap.un(contentPadding), (MutableInteractionSource) null, (Function3) Wrap.un(content),
                    (Composer) Wrap.un(composer), changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        if (composer instanceof V.o_2 w) w.sync();
    }
}
