package N;

/**
 * Binding: the restart block of foundation's SelectionHandleIcon (SelectionHandleIcon$lambda$0), here for its copy
 * app.device.AppHelper.drawClickableButton: recomposes it with the same arguments.
 */
public final class f_2 implements eb.d_2 {
    public final Object modifier;
    public final Object iconVisible;
    public final boolean isLeft;
    public final int changed;

    public f_2(Object modifier, Object iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changed) {
        app.device.AppHelper.drawClickableButton((h0.p_2) modifier, (eb.a_2) iconVisible, isLeft, (V.o_2) composer,
                V.b_2.D(this.changed | 1));
        return Pa.p_2.a;
    }
}
