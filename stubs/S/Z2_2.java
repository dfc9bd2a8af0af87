package S;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;

/** Binding: androidx.compose.material3.TopAppBarDefaults; a(composer) = topAppBarColors(composer, 0). */
public final class Z2_2 {
    private Z2_2() {}
    public static TopAppBarColors a(V.o_2 c) {
        TopAppBarColors r = TopAppBarDefaults.INSTANCE.topAppBarColors(c.r, 0);
        c.sync();
        return r;
    }
}
