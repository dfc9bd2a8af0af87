/*
 * Sets shownFlag to true, but first passes a mode-dependent length to pb.A_2.l when the flag is
 * still false. Both the suspended path (resume at label 1) and the inline path end with the flag
 * true. A flag that is already true leaves m returning Pa.p_2.a at once.
 */
package app.motion2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class FlagDelayCoroutine(
    val shownFlag: V.X_2,
    val modeState: V.X_2,
    completion: Ta.c_2?
) : Va.i_2(2, completion), eb.d_2 {
    var label = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pb.x_2
        return (j(completion as Ta.c_2, coroutineScope) as FlagDelayCoroutine).m(Pa.p_2.a)
    }

    override fun j(completion: Ta.c_2?, value: Any?): Ta.c_2 {
        return FlagDelayCoroutine(shownFlag, modeState, completion)
    }

    override fun m(result: Any?): Any? {
        val state = label
        val flag = shownFlag
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n4.f_2.G(result)
            flag.value = true
        } else {
            n4.f_2.G(result)
            if (!(flag.value as Boolean)) {
                // Wait longer in the default mode before raising the flag
                val d = if (modeState.value as TrackMode == DefaultMode) 1000L else 350L
                label = 1
                val delayed = pb.A_2.l(d, this)
                val suspended = COROUTINE_SUSPENDED
                if (delayed === suspended) {
                    return suspended
                }
                flag.value = true
            }
        }
        return Pa.p_2.a
    }
}
