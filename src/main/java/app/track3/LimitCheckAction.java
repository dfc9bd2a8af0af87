/*
 * Click handler whose kind is fixed at construction; it closes a shown flag and forwards one menu
 * or dialog action to AnimTrackViewModel.handleAction.
 */
package app.track3;

import app.util2.CommonUtils;
import java.util.List;

/**
 * Every kind first sets the flag to false, then dispatches one action: 0 sends PrimaryMenuAction,
 * 1 SecondaryMenuAction, 2 MarkerResult (the Excel export), 3 a limited DialogType(2), and any other kind
 * DialogType(3).
 */
public final class LimitCheckAction implements eb.Function0 {
    /**
     * kind selects the branch in invoke, and every value outside 0 to 3 falls to the default
     * branch.
     */
    public final int kind;
    public final V.X_2 flag;
    public final AnimTrackViewModel viewModel;
    public LimitCheckAction(V.X_2 flag, AnimTrackViewModel viewModel, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean hidden = Boolean.FALSE;
                // The flag is cleared before dispatch in every branch, so whatever it shows is
                // hidden even when the action is then refused.
                this.flag.setValue(hidden);
                PrimaryMenuAction primaryAction = PrimaryMenuAction.INSTANCE;
                this.viewModel.handleAction(primaryAction);
                break;
            case 1:
                hidden = Boolean.FALSE;
                this.flag.setValue(hidden);
                SecondaryMenuAction secondaryAction = SecondaryMenuAction.INSTANCE;
                this.viewModel.handleAction(secondaryAction);
                break;
            case 2:
                hidden = Boolean.FALSE;
                this.flag.setValue(hidden);
                MarkerResult transitMode = MarkerResult.INSTANCE;
                this.viewModel.handleAction(transitMode);
                break;
            case 3:
                hidden = Boolean.FALSE;
                this.flag.setValue(hidden);
                AnimTrackViewModel animTrackViewModel = this.viewModel;
                // The limit is more than 50 points: with 50 points the dialog opens, while with 51
                // only the short text is shown and no action is dispatched.
                if (((List<?>) animTrackViewModel.points.getValue()).size() > 50) {
                    CommonUtils.showShortText("地点数量超过限制");
                    break;
                } else {
                    // points is read at click time, not at construction, so the check sees the
                    // current list.
                    DialogType addDialog = new DialogType(2);
                    animTrackViewModel.handleAction(addDialog);
                    break;
                }
            default:
                hidden = Boolean.FALSE;
                this.flag.setValue(hidden);
                DialogType otherDialog = new DialogType(3);
                this.viewModel.handleAction(otherDialog);
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
