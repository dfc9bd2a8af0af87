/*
 * Compose content lambda with five variants chosen by kind. Kind 0 draws l2_2.a with
 * ButtonStyles.primaryStyle, kind 1 passes a d_2.m modifier to A.q_2.a, and kind 2 draws nothing.
 * Kind 3 and every other value make the same D0_2.b call. ButtonStyles and IconStyles wrap these
 * shared instances in d0.d_2 values.
 */
package app.sport.motion;

import S.D0_2;
import S.S1_2;
import S.T1;
import S.l2_2;

public final class ActionContent implements eb.d_2 {
    /**
     * Shared singletons, one per kind; loadingContent and errorContent render identically.
     */
    public static final ActionContent plainContent = new ActionContent(0);
    public static final ActionContent titleContent = new ActionContent(1);
    public static final ActionContent emptyContent = new ActionContent(2);
    public static final ActionContent loadingContent = new ActionContent(3);
    public static final ActionContent errorContent = new ActionContent(4);

    public final int kind;

    public ActionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        V.o_2 composer = (V.o_2) p1;
        // Only the low two bits of this unboxed second argument are read.
        int flags = ((Number) p2).intValue();
        switch (this.kind) {
            case 0: {
                // Renders unless the low two bits equal 2 and composer.B() is true; in that one
                // case composer.R() runs instead. For flags 6 (binary 110) the low bits are 2, so
                // B() decides; for flags 1 they are 1, and rendering always happens.
                if ((flags & 3) != 2 || !composer.B()) {
                    h0.p_2 modifier = androidx.compose.foundation.layout.a_2.o(
                            h0.m_2.b,
                            0.0f,
                            20,
                            0.0f,
                            8,
                            5
                    );

                    // Reads field s of the object that composer.k returns for S.V_2.a, and passes
                    // it with 0.4f to o0.q_2.b; the result is the colour argument.
                    long color = o0.q_2.b(
                            ((S.T_2) composer.k(S.V_2.a)).s,
                            0.4f
                    );

                    // primaryStyle itself wraps titleContent, so this variant nests the kind 1
                    // content inside the l2_2.a call.
                    l2_2.a(
                            modifier,
                            ((S1_2) composer.k(T1.a)).e,
                            color,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ButtonStyles.primaryStyle,
                            composer,
                            0xC00006,
                            0x78
                    );

                } else {
                    composer.R();
                }

                return Pa.p_2.a;
            }
            case 1: {
                if ((flags & 3) != 2 || !composer.B()) {
                    h0.p_2 modifier = androidx.compose.foundation.layout.d_2.m(
                            h0.m_2.b,
                            32,
                            4
                    );
                    A.q_2.a(modifier, composer, 6);
                } else {
                    composer.R();
                }
                return Pa.p_2.a;
            }
            case 2: {
                // Kind 2 draws nothing; only the composer.R() branch does any work.
                if ((flags & 3) != 2 || !composer.B()) {
                    // empty
                } else {
                    composer.R();
                }
                return Pa.p_2.a;
            }
            case 3: {
                if ((flags & 3) != 2 || !composer.B()) {
                    D0_2.b(
                            wa.b_2.B(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                } else {
                    composer.R();
                }
                return Pa.p_2.a;
            }
            // Covers kind 4 and any value above 4 or below 0, with the same D0_2.b call as kind 3.
            default: {
                if ((flags & 3) != 2 || !composer.B()) {
                    D0_2.b(
                            wa.b_2.B(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                } else {
                    composer.R();
                }
                return Pa.p_2.a;
            }
        }
    }
}
