/*
 * Content wrapper that forwards enabled, size, label, onClick and content unchanged to
 * ComposeHelper.GoalCard, with V.b_2.D(1) as the final int; the trailing constructor int is not
 * stored.
 */
package app.sport.motion;

import kotlin.jvm.functions.Function1;

import app.ui3.ComposeHelper;

public final class ToggleContent implements eb.d_2 {
    public final boolean enabled;
    public final float size;
    public final String label;
    public final Function1 onClick;
    public final eb.a_2 content;

    public ToggleContent(boolean enabled, float size, String label, Function1 onClick, eb.a_2 content, int unused) {
        this.enabled = enabled;
        this.size = size;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        V.o_2 composer = (V.o_2) o1;
        ((Integer) o2).getClass();

        // The cast just above throws ClassCastException for a non-Integer, but its value plays no
        // part in this call.
        int i = V.b_2.D(1);

        ComposeHelper.GoalCard(
                this.enabled,
                this.size,
                this.label,
                this.onClick,
                this.content,
                composer,
                i
        );

        return Pa.p_2.a;
    }
}
