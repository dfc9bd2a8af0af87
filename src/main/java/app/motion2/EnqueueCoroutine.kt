/*
 * Collects viewModel.stateFlow with a SuspendLambdaDispatcher built from code 0x10, stateHolder
 * and listState. i ignores m's result and always reports COROUTINE_SUSPENDED, and a resume at
 * label 1 throws through ResumeErrors.
 */
package app.motion2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutineerrors.ResumeErrors
import app.ui.graphics.SuspendLambdaDispatcher
import sb.r0_2

class EnqueueCoroutine(
    val viewModel: MotionViewModel,
    val stateHolder: V.X_2,
    val listState: V.b0_2,
    completion: Ta.c_2?
) : Va.i_2(2, completion), eb.d_2 {
    var label = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pb.x_2
        (j(completion as Ta.c_2, coroutineScope) as EnqueueCoroutine).m(Pa.p_2.a)
        return COROUTINE_SUSPENDED
    }

    /**
     * j copies both state references into a fresh instance, so each invocation runs its own label
     * from 0.
     */
    override fun j(completion: Ta.c_2?, value: Any?): Ta.c_2 {
        val sh = stateHolder
        val ls = listState
        return EnqueueCoroutine(viewModel, sh, ls, completion)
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
        val flow: r0_2 = viewModel.stateFlow
        val ls = listState
        val sh = stateHolder
        val request = SuspendLambdaDispatcher(0x10, sh, ls)
        // Set before b so a resume goes to the label-1 branch and never repeats the collection.
        label = 1
        flow.b(request, this)
        return COROUTINE_SUSPENDED
    }
}
