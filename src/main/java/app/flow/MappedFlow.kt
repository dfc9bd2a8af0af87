package app.flow

import app.motion2.MotionDisplay
import app.motion2.MotionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Kind 10: the recording's elapsed seconds to the screen's texts (MotionViewModel.formatDisplay). */
fun MappedFlow(seconds: Flow<Int>, viewModel: MotionViewModel, kind: Int): Flow<MotionDisplay> =
    seconds.map { viewModel.formatDisplay(it) }

/**
 * Kinds 2 and 3 (FlowMapCoroutine, the sheet of the level shown): the lit areas as the sheet's sections, through
 * StateMapper's modes 9 (kind 2, the lit cities) and 10 (kind 3, the lit provinces).
 */
fun MappedFlow(areas: Flow<Any?>, kind: Int): Flow<Any?> =
    kotlinx.coroutines.flow.flow { areas.collect(app.backup.StateMapper(this, if (kind == 2) 9 else 10)) }
