/*
 * Runs one suspend block as a state machine. invoke casts the first argument to ScrollSession,
 * builds a fresh instance through create, which copies the constructor values and stores the
 * session as receiver, and then starts it. On label 0 it turns duration into an axis target with
 * the ScrollController, wraps the reference, controller and session in an IndexedLambda, and
 * animates from 0 to that target. Label 1 is the resume after the animation has suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package scroll

import animation.Animations
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import lambdas.IndexedLambda

class FlingCoroutine(
    val state: ScrollController,
    val duration: Long,
    val ref: kotlin.jvm.internal.t_2,
    completion: kotlin.coroutines.Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScrollSession
        return (create(scope, p2 as Continuation<*>) as FlingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FlingCoroutine(state, duration, ref, completion as Continuation<Any?>).also {
            it.receiver = value
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = receiver as ScrollSession
                val target = state.toAxisValue(duration)
                val block = IndexedLambda(8, ref, state, scope)
                // Set before the animation call so that a later resume takes branch 1 rather than
                // starting the animation again.
                label = 1
                if (
                    Animations.animateWithDefaults(0.0f, target, null, block, this, 12) ==
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
