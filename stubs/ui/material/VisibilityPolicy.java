package ui.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import stubs.bind.Wrap;

/**
 * Binding: material3's ButtonDefaults under a made-up name: DEFAULT = ContentPadding; visibility(container,
 * content) = buttonColors(containerColor, contentColor) with the disabled colours left to their defaults.
 */
public final class VisibilityPolicy {
    private VisibilityPolicy() {}

    /** ButtonDefaults.ContentPadding */
    public static final PaddingValues DEFAULT = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle COLORS;
    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class))
                    .bindTo(ButtonDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding ButtonDefaults.buttonColors", e);
        }
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor) (disabled colours: default, mask 12) */
    public static ButtonColors visibility(long containerColor, long contentColor, Composer composer) {
        ButtonColors colors;
        try {
            colors = (ButtonColors) COLORS.invoke(containerColor, contentColor, 0L, 0L, (Composer) Wrap.un(composer), 0, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked exception from buttonColors arrives wrapped in RuntimeException here,
            // whereas a direct Kotlin call would pass it through unchanged.
            throw new RuntimeException(t);
        }
        if (composer instanceof V.o_2 w) w.sync();
        return colors;
    }
}
