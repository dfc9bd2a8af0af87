/*
 * Collects the flow held in field a of viewModel.eventChannel, using a MapCameraUpdater built on
 * markerRepo with code 2 and passing itself as the continuation. i always reports
 * COROUTINE_SUSPENDED, and a resume at label 1 throws through ResumeErrors.
 */
package app.motion2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutineerrors.ResumeErrors
import app.track3.MapCameraUpdater
import app.map.overlay.MapController2
import sb.r0_2

class SendRequestCoroutine(
    val viewModel: MotionViewModel,
    val markerRepo: MapController2,
    completion: Ta.c_2?
) : Va.i_2(2, completion), eb.d_2 {
    var label = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pb.x_2
        (j(completion as Ta.c_2, coroutineScope) as SendRequestCoroutine).m(Pa.p_2.a)
        return COROUTINE_SUSPENDED
    }

    override fun j(completion: Ta.c_2?, value: Any?): Ta.c_2 {
        return SendRequestCoroutine(viewModel, markerRepo, completion)
    }

    override fun m(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The collection never completes normally
            throw ResumeErrors.nothingValue(result)
        }
        n4.f_2.G(result)
        val flow: sb.a0_2 = viewModel.eventChannel
        val updater = MapCameraUpdater(markerRepo, 2)
        // Label is set before b so a resume goes to the label-1 branch. The cast of flow.a to r0_2
        // throws ClassCastException if that field holds another type.
        label = 1
        (flow.a as r0_2).b(updater, this)
        return COROUTINE_SUSPENDED
    }
}
