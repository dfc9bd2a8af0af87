package S;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;

/**
 * Binding: androidx.compose.material3.ButtonDefaults. a = ContentPadding (guess: the first PaddingValues field);
 * b(containerColor, contentColor, composer) = buttonColors-ro_MJ88 with the disabled colours at their defaults.
 */
public final class O_2 {
    private O_2() {}

    public static final A.k0_2 a = A.k0_2.wrap(ButtonDefaults.INSTANCE.getContentPadding());

    private static final MethodHandle COLORS = Sc.find("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88", 7, long.class);

    public static ButtonColors b(long containerColor, long contentColor, V.o_2 c) {
        ButtonColors r = (ButtonColors) Sc.call(COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, c.r, 0, 12);
        c.sync();
        return r;
    }
}
