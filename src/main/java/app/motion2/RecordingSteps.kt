/*
 * Wraps the recording's coroutine bodies as the suspend blocks launch takes: each function builds
 * the same-named body with its arguments and a null continuation, then casts it, so the listener
 * can launch it.
 */
package app.motion2

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.CoroutineScope

// The recording's steps as the location listener launches them: the compiled bodies, handed on
// as the blocks launch takes.

@Suppress("UNCHECKED_CAST")
fun ResetCounterCoroutine(): suspend CoroutineScope.() -> Unit =
    ResetCounterCoroutine(2, null) as suspend CoroutineScope.() -> Unit

/**
 * A new block for each fix, holding that fix and its elapsed value.
 */
@Suppress("UNCHECKED_CAST")
fun SpeedUpdateCoroutine(viewModel: MotionViewModel, elapsed: Int, location: BDLocation): suspend CoroutineScope.() -> Unit =
    SpeedUpdateCoroutine(viewModel, elapsed, location, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun LocationCoroutine(location: BDLocation): suspend CoroutineScope.() -> Unit =
    LocationCoroutine(location, null) as suspend CoroutineScope.() -> Unit

/**
 * One block per point, made with the view model it is paired with.
 */
@Suppress("UNCHECKED_CAST")
fun DistanceCoroutine(viewModel: MotionViewModel, point: LatLng): suspend CoroutineScope.() -> Unit =
    DistanceCoroutine(viewModel, point, null) as suspend CoroutineScope.() -> Unit
