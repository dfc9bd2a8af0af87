package app.map.track

import app.motion2.MotionViewModel
import app.motion2.emitElapsedSeconds
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 3: the recording's elapsed seconds for its running flag: while running a tick each second
 * (app.motion2.emitElapsedSeconds); otherwise the seconds banked so far, once.
 */
fun FlowTransformer(unused: Any?, viewModel: MotionViewModel, kind: Int): suspend FlowCollector<Int>.(Boolean) -> Unit = { running ->
    if (running) {
        emitElapsedSeconds(viewModel)
    } else {
        emit(maxOf(viewModel.elapsedMillis, 0) / 1000)
    }
}
