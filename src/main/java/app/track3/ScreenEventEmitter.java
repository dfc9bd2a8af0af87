/*
 * When invoked, sends an action to the AnimTrackViewModel, chosen by mode. Modes 0, 1, 2, 4 and 5
 * all send DialogType(0). Mode 3 sends MarkerToggle and then DialogType(0). Modes 6 and 7 send
 * SwitchLineType with 0 and 1. Mode 8 sends nothing and returns a float. Any other mode sends
 * MarkerReset.
 */
package app.track3;

import app.display.DisplayUtil;

public final class ScreenEventEmitter implements eb.a_2 {

    public final AnimTrackViewModel viewModel;
    public final int mode;

    public ScreenEventEmitter(AnimTrackViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DialogType action = new DialogType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 1: {
                DialogType action = new DialogType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 2: {
                DialogType action = new DialogType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 3: {
                // The toggle goes out before DialogType(0), so the view model sees the marker
                // change first.
                MarkerToggle toggle = MarkerToggle.INSTANCE;
                AnimTrackViewModel vm = this.viewModel;
                vm.handleAction(toggle);
                DialogType action = new DialogType(0);
                vm.handleAction(action);
                return Pa.p_2.a;
            }
            case 4: {
                DialogType action = new DialogType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 5: {
                DialogType action = new DialogType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 6: {
                SwitchLineType action = new SwitchLineType(0);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 7: {
                SwitchLineType action = new SwitchLineType(1);
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
            case 8: {
                // Vertical offset that centres the text baseline in a 16dp box
                float dp = DisplayUtil.dpToPx(16);
                AnimTrackViewModel vm = this.viewModel;
                // FontMetrics top is negative and bottom is positive. For example, with 16dp = 48
                // px, top -40 and bottom 10, the sum is -30, and (48 - (-30)) / 2 = 39.
                float result = (dp - (vm.getTextPaint().getFontMetrics().top + vm.getTextPaint().getFontMetrics().bottom)) / 2.0f;
                // Only this case returns a Float instead of Pa.p_2.a, so a caller of mode 8 must
                // read the result as a number.
                return result;
            }
            default: {
                MarkerReset action = MarkerReset.INSTANCE;
                this.viewModel.handleAction(action);
                return Pa.p_2.a;
            }
        }
    }
}
