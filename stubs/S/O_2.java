package S;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: androidx.compose.material3.ButtonDefaults. a = ContentPadding; b(containerColor, contentColor, composer) =
 * buttonColors-ro_MJ88 with the disabled colours at their defaults.
 */
public final class O_2 {
    private O_2() {}

    public static final A.k0_2 a = A.k0_2.wrap(ButtonDefaults.INSTANCE.getContentPadding());

    private static final MethodHandle COLORS;
    static {
        try {
            COLORS = java.lang.invoke.MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    java.lang.invoke.MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding ButtonDefaults.buttonColors", e);
        }
    }

    public static ButtonColors b(long containerColor, long contentColor, V.o_2 c) {
        ButtonColors colors;
        try {
            // Mask 12 defaults both disabled colours, so these 0L values are replaced and callers
            // cannot set them, unlike the real buttonColors.
            colors = (ButtonColors) COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, (Composer) c.r, 0, 12);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
        return colors;
    }
}
