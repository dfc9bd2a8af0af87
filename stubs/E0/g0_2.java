package E0;

/**
 * Binding: the restart block of foundation's HandlePopup (HandlePopup$lambda$1; kind 2 of a merged lambda class),
 * here for its copy app.device.AppHelper.drawContainer: recomposes it with the same arguments.
 */
public final class g0_2 implements eb.d_2 {
    public final Object offsetProvider;
    public final Object alignment;
    public final Object content;
    public final int changed;
    public final int kind;

    public g0_2(Object offsetProvider, Object alignment, Object content, int changed, int kind) {
        this.offsetProvider = offsetProvider;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object changed) {
        app.device.AppHelper.drawContainer((N.m_2) offsetProvider, (h0.d_2) alignment, (d0.d_2) content, (V.o_2) composer,
                V.b_2.D(this.changed | 1));
        return Pa.p_2.a;
    }
}
