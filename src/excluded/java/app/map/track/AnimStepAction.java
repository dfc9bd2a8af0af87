/*
 * Holds up to five objects and, when i is called with two arguments, passes them with the first
 * argument to one of three screen composables chosen by mode. Mode 0 draws the recording screen,
 * mode 1 the motion screen, and any other value the map view container. Each case casts the stored
 * slots to fixed types without checks, so the objects must sit in the slots their mode expects.
 */
package app.map.track;

public final class AnimStepAction implements eb.d_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The flags argument is not kept, and a mode whose slots hold the wrong types fails with
     * ClassCastException only when i runs.
     */
    public AnimStepAction(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * This constructor fixes mode 1 and stores firstContent in second and secondAction in fourth,
     * which is the slot order case 1 reads back.
     */
    public AnimStepAction(app.motion.MotionTrackViewModel viewModel, eb.a_2 firstAction, eb.a_2 secondAction, eb.d_2 firstContent, eb.d_2 secondContent, int flags) {
        this.mode = 1;
        this.first = viewModel;
        this.third = firstAction;
        this.fourth = secondAction;
        this.second = firstContent;
        this.fifth = secondContent;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        Pa.p_2 unit;
        switch (this.mode) {
            case 0:
                // The second argument is cast to Integer and has getClass called on it next, so
                // null or a non-Integer throws before any drawing.
                V.o_2 composer = (V.o_2) composerArg;
                ((Integer) changedArg).getClass();
                app.ui.recording.UiUtils.RecordingScreen((MapTrackViewModel) this.first, (com.mapbox.maps.r_2) this.second, (eb.a_2) this.third, (eb.a_2) this.fourth, (eb.a_2) this.fifth, composer, V.b_2.D(1));
                unit = Pa.p_2.a;
                break;
            case 1:
                V.o_2 motionComposer = (V.o_2) composerArg;
                ((Integer) changedArg).getClass();
                motion.AppUtils.MotionScreen((app.motion.MotionTrackViewModel) this.first, (eb.a_2) this.third, (eb.a_2) this.fourth, (eb.d_2) this.second, (eb.d_2) this.fifth, motionComposer, V.b_2.D(28081));
                unit = Pa.p_2.a;
                break;
            default:
                V.o_2 mapComposer = (V.o_2) composerArg;
                ((Integer) changedArg).getClass();
                motion.AppUtils.MapViewContainer((h0.p_2) this.first, (app.motion.MotionTrackInfo) this.second, (app.map.overlay.MapController2) this.third, (mapview.MapMode) this.fourth, (block.BlockHolder) this.fifth, mapComposer, V.b_2.D(25095));
                unit = Pa.p_2.a;
                break;
        }
        return unit;
    }
}
