package app.footprint

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect block as the recovered code holds one (its Function2 form, eb.d_2, invoked with the effect's
 * scope and continuation): [run] in the effect's scope.
 */
abstract class SuspendBlock : eb.d_2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? =
        (suspend { run(p1 as CoroutineScope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
