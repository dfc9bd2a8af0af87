/*
 * A no-argument callback that reads the view model's current motion state and track type and
 * passes both to a two-argument listener. The two constructors take the same arguments in swapped
 * order and differ only in the kind they set. Listener first gives kind 0, which always forwards.
 * View model first gives kind 1, which forwards only when the MotionEntity's uuid is non-empty and
 * otherwise shows a short text message.
 */
package app.motion;

import com.iq.sports.bean.MotionEntity;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.map.overlay.OverlayType;

public final class ActionInvoker implements Function0 {

    public final Function2 listener;
    public final int kind;
    public final MotionTrackViewModel viewModel;

	public ActionInvoker(Function2 listener, MotionTrackViewModel viewModel) {
		this.kind = 0;
		this.listener = listener;
		this.viewModel = viewModel;
		
	}

	public ActionInvoker(MotionTrackViewModel viewModel, Function2 listener) {
		this.kind = 1;
		this.viewModel = viewModel;
		this.listener = listener;
		
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				listener.invoke(viewModel.getMotionState().getValue(), (OverlayType) viewModel.getTrackType().getValue());
				return Unit.INSTANCE;
			default:
				if (((MotionEntity) viewModel.getMotionState().getValue()).getUuid().length() != 0) {
					listener.invoke(viewModel.getMotionState().getValue(), (OverlayType) viewModel.getTrackType().getValue());
				} else {
					CommonUtils.showShortText("\u627e\u4e0d\u5230\u6b64\u8fd0\u52a8\u8bb0\u5f55");
				}
				return Unit.INSTANCE;
		}
	}
}
