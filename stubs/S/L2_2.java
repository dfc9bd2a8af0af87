package S;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;

/**
 * Binding: androidx.compose.material3.TextFieldDefaults; d = colors-0hiis_0 with the four container colours and the
 * four indicator colours given (the others R8 dropped: always default), composer and the first $default mask.
 */
public final class L2_2 {
    private L2_2() {}

    private static final MethodHandle COLORS = Sc.find("androidx.compose.material3.TextFieldDefaults", "colors-0hiis_0", 51, long.class);

    /** colors(focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, focused/unfocused/disabled/errorIndicatorColor) */
    public static I2_2 d(long focusedContainer, long unfocusedContainer, long disabledContainer, long errorContainer,
                         long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long errorIndicator,
                         V.o_2 c, int mask) {
        // receiver, 43 parameters (42 colours and selectionColors at index 10), composer, 5 $changed, 2 $default
        Object[] call = new Object[52];
        call[0] = TextFieldDefaults.INSTANCE;
        for (int i = 0; i < 43; i++) call[1 + i] = 0L;
        call[1 + 10] = null;
        call[1 + 4] = focusedContainer; call[1 + 5] = unfocusedContainer; call[1 + 6] = disabledContainer; call[1 + 7] = errorContainer;
        call[1 + 11] = focusedIndicator; call[1 + 12] = unfocusedIndicator; call[1 + 13] = disabledIndicator; call[1 + 14] = errorIndicator;
        call[44] = c.r;
        for (int i = 45; i < 50; i++) call[i] = 0;
        call[50] = mask | 0x80000000; // bit 31 (a colour R8 dropped) is a default too
        call[51] = 0x7FF;             // parameters 32..42: always default
        I2_2 r = new I2_2((TextFieldColors) Sc.call(COLORS, call));
        c.sync();
        return r;
    }
}
