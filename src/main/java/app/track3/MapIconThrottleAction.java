/*
 * Click handler that debounces taps against a stored "map_icon" uptime and then asks
 * AnimTrackViewModel for a dialog. Kinds 0 and 1 request DialogType(1) only when the track has
 * content, and any other kind requests DialogType(4). All kinds read and write the same key, so an
 * accepted tap of one kind also blocks quick taps of the others.
 */
package app.track3;

import android.os.SystemClock;
import app.dialog.PersistentLongStore;
import com.iq.zujimap.bean.AnimTrackPointBean;
import java.util.List;

public final class MapIconThrottleAction implements eb.Function0 {
    public final int kind;
    public final AnimTrackViewModel viewModel;

    public MapIconThrottleAction(AnimTrackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Ignores taps that follow the previous one too closely.
                Long lastClick = PersistentLongStore.getLong("map_icon");
                // A missing entry counts as time 0, so the first tap passes unless uptime is still
                // under the window.
                long lastClickTime = lastClick == null ? 0 : lastClick;
                long uptimeMillis = SystemClock.uptimeMillis();
                // For example, a last tap stored at 10000 and now 10400 gives a gap of 400, which
                // is under 500, so the tap is dropped and the stored time stays 10000. At 10500
                // the tap passes and 10500 is stored.
                if (uptimeMillis - lastClickTime < 500) {
                    return Pa.Unit.INSTANCE;
                }
                PersistentLongStore.putLong(uptimeMillis, "map_icon");
                AnimTrackViewModel animTrackViewModel = this.viewModel;
                List<AnimTrackPointBean> points = (List<AnimTrackPointBean>) animTrackViewModel.points.getValue();
                // More than two points always opens the dialog. One or two points open it only if
                // at least one point is non-empty, and an empty list opens nothing.
                if (points.size() > 2) {
                    DialogType dialogType = new DialogType(1);
                    animTrackViewModel.handleAction(dialogType);
                } else if (!points.isEmpty()) {
                    for (AnimTrackPointBean point : points) {
                        if (!point.isEmpty()) {
                            DialogType dialogType = new DialogType(1);
                            animTrackViewModel.handleAction(dialogType);
                            break;
                        }
                    }
                }
                break;
            }
            // Same steps and same 500 ms window as kind 0.
            case 1: {
                Long lastClick = PersistentLongStore.getLong("map_icon");
                long lastClickTime = lastClick == null ? 0 : lastClick;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastClickTime < 500) {
                    return Pa.Unit.INSTANCE;
                }
                PersistentLongStore.putLong(uptimeMillis, "map_icon");
                AnimTrackViewModel animTrackViewModel = this.viewModel;
                List<AnimTrackPointBean> points = (List<AnimTrackPointBean>) animTrackViewModel.points.getValue();
                if (points.size() > 2) {
                    DialogType dialogType = new DialogType(1);
                    animTrackViewModel.handleAction(dialogType);
                    break;
                } else if (!points.isEmpty()) {
                    for (AnimTrackPointBean point : points) {
                        if (!point.isEmpty()) {
                            DialogType dialogType = new DialogType(1);
                            animTrackViewModel.handleAction(dialogType);
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                Long lastClick = PersistentLongStore.getLong("map_icon");
                long lastClickTime = lastClick == null ? 0 : lastClick;
                long uptimeMillis = SystemClock.uptimeMillis();
                // The default kind uses a shorter 100 ms window but the same key, so a kind 0 or 1
                // tap within the last 100 ms also blocks it.
                if (uptimeMillis - lastClickTime < 100) {
                    return Pa.Unit.INSTANCE;
                }
                PersistentLongStore.putLong(uptimeMillis, "map_icon");
                DialogType dialogType = new DialogType(4);
                this.viewModel.handleAction(dialogType);
                break;
            }
        }
        return Pa.Unit.INSTANCE;
    }
}
