/*
 * Keeps an icon, a label, a selected flag and a click action, and on i passes them unchanged with
 * the first argument to one composable. Mode 0 uses the recording screen's IconLabelButton, and
 * any other mode a statistics NavigationItem. The second argument is cast to Integer first, so
 * null or another type throws.
 */
package app.map.track;

public final class ConfigApplyAction implements eb.d_2 {
    public final int mode;
    public final eb.a_2 onClick;
    public final String label;
    public final int icon;
    public final boolean selected;

    /**
     * flags is accepted but not stored, and mode alone picks the composable in i.
     */
    public ConfigApplyAction(int icon, String label, boolean selected, eb.a_2 onClick, int flags, int mode) {
        this.mode = mode;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        Pa.p_2 unit;
        switch (this.mode) {
            case 0:
                V.o_2 composer = (V.o_2) composerArg;
                ((Integer) changedArg).getClass();
                app.ui.recording.UiUtils.IconLabelButton(this.icon, this.label, this.selected, this.onClick, composer, V.b_2.D(49));
                unit = Pa.p_2.a;
                break;
            default:
                V.o_2 navigationComposer = (V.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V.b_2.D(1);
                app.stats2.StatisticsComposables.NavigationItem(this.icon, this.label, this.selected, this.onClick, navigationComposer, changed);
                unit = Pa.p_2.a;
                break;
        }
        return unit;
    }
}
