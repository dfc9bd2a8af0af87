/*
 * Collects viewModel.stateFlow with a SuspendLambdaDispatcher built from code 0x11, action and the
 * view model, passing itself as the continuation. i and m both report COROUTINE_SUSPENDED after
 * the first step, and the only resume path, label 1, throws.
 */
package app.motion2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutineerrors.ResumeErrors
import app.ui.graphics.SuspendLambdaDispatcher
import sb.r0_2

class DispatchCoroutine(
    val viewModel: MotionViewModel,
    val action: (Any?) -> Unit,
    completion: Ta.c_2?
) : Va.i_2(2, completion), eb.d_2 {
    var label = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pb.x_2
        (j(completion as Ta.c_2, coroutineScope) as DispatchCoroutine).m(Pa.p_2.a)
        return COROUTINE_SUSPENDED
    }

    override fun j(completion: Ta.c_2?, value: Any?): Ta.c_2 {
        return DispatchCoroutine(viewModel, action, completion)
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
        val vm = viewModel
        val flow: r0_2 = vm.stateFlow
        val request = SuspendLambdaDispatcher(0x11, action, vm)
        // Label moves to 1 before b is called, so any resume lands in the label-1 branch and never
        // starts a second collection.
        label = 1
        flow.b(request, this)
        return COROUTINE_SUSPENDED
    }
}
