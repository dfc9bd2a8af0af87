/*
 * Maps a time in seconds to a blend between neighbouring entries of colorStops, a list of four
 * fixed stops built once in the static block.
 */
package app.motion;

import java.util.List;

import Hb.d_2;
import Qa.m_2;
import Qa.n_2;
import o0.F_2;
import o0.q_2;

public abstract class ColorRamp {

    public static final List colorStops;
    static {

        q_2[] colorsAll = new q_2[] {
                new q_2(F_2.e(4294926432L)),
                new q_2(F_2.e(4294967136L)),
                new q_2(F_2.e(4283367264L)),
                new q_2(F_2.e(4283367391L))
        };
        colorStops = n_2.Y(colorsAll);
    }

    public static final long colorAt(float seconds) {
        // Example: seconds = 2.5 gives (2.5 - 1) / 3 = 0.5, which goes to d_2.t with bounds 0 and
        // 1; position = 0.5 * 3 = 1.5, so i = 0 has fraction 1.5 and is skipped, and i = 1 has
        // fraction 0.5 and passes stops 1 and 2 to F_2.q.
        float progress = d_2.t((seconds - 1f) / 3f, 0f, 1.0f);
        float position = progress * (colorStops.size() - 1);
        int lastIndex = n_2.X(colorStops);
        for (int i = 0; i < lastIndex; i++) {
            float fraction = position - i;
            if (fraction <= 1.0f) {
                return F_2.q(((q_2) colorStops.get(i)).a, ((q_2) colorStops.get(i + 1)).a, fraction);
            }
        }
        // Reached only when no loop step returned.
        return ((q_2) m_2.u0(colorStops)).a;
    }
}
