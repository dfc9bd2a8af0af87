/*
 * Suspends once on the object in sheetState.a and then completes with Pa.p_2.a. i builds a fresh
 * instance through j and runs it with m, which works as a two-state label machine.
 */
package app.motion2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import S.Y1_2

class AwaitSheetCoroutine(
    val sheetState: S.M_2,
    completion: Ta.c_2?
) : Va.i_2(2, completion), eb.d_2 {
    var label = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pb.x_2
        return (j(completion as Ta.c_2, coroutineScope) as AwaitSheetCoroutine).m(Pa.p_2.a)
    }

    override fun j(completion: Ta.c_2?, value: Any?): Ta.c_2 {
        return AwaitSheetCoroutine(sheetState, completion)
    }

    override fun m(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n4.f_2.G(result)
        } else {
            n4.f_2.G(result)
            val sheet: Y1_2 = sheetState.a
            // Set before e is called, so a later resume enters the label-1 branch and finishes
            // instead of calling e a second time.
            label = 1
            val awaited = sheet.e(this)
            val suspended = COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        return Pa.p_2.a
    }
}
