package app.flow

import app.motion2.MotionDisplay
import app.motion2.MotionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Kind 10: the recording's elapsed seconds to the screen's texts (MotionViewModel.formatDisplay). */
fun MappedFlow(seconds: Flow<Int>, viewModel: MotionViewModel, kind: Int): Flow<MotionDisplay> =
    seconds.map { viewModel.formatDisplay(it) }
