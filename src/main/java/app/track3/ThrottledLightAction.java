/*
 * Starts a track video job when invoked. Mode 0 builds a TrackVideoGenerator and any other mode a
 * TrackVideoGenerator2, each from callback, viewModel and bridge with a null continuation. The job
 * is handed, with the stored scope and the pb.L_2.a dispatcher, to pb.A_2.y. No time check is made
 * in this code, so every invoke passes a new job.
 */
package app.track3;

public final class ThrottledLightAction implements eb.a_2 {

    public final pb.x_2 scope;
    public final yb.a_2 callback;
    public final MapViewModel viewModel;
    public final v3.m_2 bridge;
    public final int mode;

    /**
     * Mode 0 can only be set through this constructor; the Kotlin-facing one fixes mode 1.
     */
    public ThrottledLightAction(pb.x_2 scope, yb.a_2 callback, MapViewModel viewModel, v3.m_2 bridge, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
        this.viewModel = viewModel;
        this.bridge = bridge;
    }

    /**
     * The home toolbar's play (TrackToolbar): the scope and the lock as Kotlin hands them; the video of the range
     * chosen (mode 1, TrackVideoGenerator2).
     */
    public ThrottledLightAction(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Mutex lock, MapViewModel viewModel, v3.m_2 bridge) {
        this((pb.x_2) stubs.bind.Co.in(scope), new yb.a_2(lock), viewModel, bridge, 1);
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                wb.e_2 dispatcher = pb.L_2.a;
                TrackVideoGenerator process = new TrackVideoGenerator(callback, viewModel, bridge, null);
                pb.A_2.y(scope, dispatcher, null, process, 2);
                return Pa.p_2.a;
            }
            default: {
                wb.e_2 dispatcher = pb.L_2.a;
                TrackVideoGenerator2 process = new TrackVideoGenerator2(callback, viewModel, bridge, null);
                pb.A_2.y(scope, dispatcher, null, process, 2);
                return Pa.p_2.a;
            }
        }
    }
}
