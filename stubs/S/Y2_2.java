package S;

import androidx.compose.material3.TopAppBarColors;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.TopAppBarColors; a(colors, containerColor) = copy-tNS2XkQ$default(containerColor, the rest kept). */
public final class Y2_2 {
    private Y2_2() {}

    private static final MethodHandle COPY = Sc.find("androidx.compose.material3.TopAppBarColors", "copy-tNS2XkQ$default", 9,
            TopAppBarColors.class);

    public static TopAppBarColors a(Object colors, long containerColor) {
        // Only containerColor can be changed here, where the library's copy lets each colour be
        // set. The mask 0b111110 has only bit 0 clear, so the five 0L colours are ignored and
        // copy's defaults apply to them.
        return (TopAppBarColors) Sc.call(COPY, Wrap.un(colors), containerColor, 0L, 0L, 0L, 0L, 0L, 0b111110, null);
    }
}
