package app.footprint2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import com.iq.sports.bean.MotionEntity;

import app.map.overlay.OverlayType;

import pb.BuildersKt;
import pb.Dispatchers;

import sb.MutableStateFlow;
import sb.StateFlowKt;

public final class MotionViewModel extends ViewModel {
    public final MutableStateFlow atomState;
    public final MotionEntity motion;
    public final OverlayType type;
    /** The map type the record is shown on (type). */
    public final OverlayType getTrackStyle() {
        return type;
    }

    /** The route in its speed colours as the share page draws it (atomState). */
    public final MutableStateFlow getLine() {
        return atomState;
    }

    /** The route in its speed colours (atomState), null until trackSpeedCoroutine has made it. */
    public final MutableStateFlow getState() {
        return atomState;
    }

    public MotionViewModel(MotionEntity motionEntity, OverlayType overlayType) {
        this.motion = motionEntity;
        this.type = overlayType;
        // Starts as null, so readers must handle an empty value.
        this.atomState = StateFlowKt.MutableStateFlow(null);
        // Launched on the main dispatcher in viewModelScope, so it stops when this ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.Main, null, new TrackSpeedCoroutine(this, null), 2);
    }
}
