/*
 * Click handler tied to one tab position, where index is offset by 2 against the tab value. Kind 0
 * reports whether that tab is selected. Kind 1 sends SwitchLineType to an AnimTrackViewModel.
 * Other kinds send TabIndex to a MapViewModel.
 */
package app.track3;

public final class TabSelector implements eb.a_2 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Always makes kind 0, so tabState must be a V.U0_2 holding a Number.
     */
    public TabSelector(int i, V.X_2 tabState) {
        this.kind = 0;
        this.index = i;
        this.target = tabState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object value = ((V.U0_2) this.target).getValue();
                int intValue = ((Number) value).intValue();
                int i = this.index;
                // For example, index 0 is selected when the state holds 2, and index 1 when it
                // holds 3.
                return Boolean.valueOf(intValue == i + 2);
            case 1:
                ((AnimTrackViewModel) this.target).handleAction(new SwitchLineType(this.index + 2));
                return Pa.p_2.a;
            default:
                ((MapViewModel) this.target).handleIntent(new TabIndex(this.index));
                return Pa.p_2.a;
        }
    }

    public TabSelector(Object viewModel, int i, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.index = i;
    }
}
