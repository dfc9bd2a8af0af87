/*
 * Runs two coroutine bodies on the JVM: one is cast to suspend function types and invoked inside
 * runBlocking, and the other is resumed by hand with a failure that has to reach its completion.
 */
package app.area

import app.background.IndexSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hand-written coroutine bodies, with their shrunk names pointed at Kotlin's, run as suspend lambdas. */
class SuspendBodiesJvmTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun flagFunctionRunsAsSuspendLambda() = runBlocking {
        // The cast checks the function's arity but not its parameter types, so each type written
        // here must list the arguments in the order the body reads them.
        val signed = FlagSuspendFunction(3, null, 0) as suspend (Boolean, Int) -> Any?
        assertEquals(-4, signed(false, 4))
        assertEquals(4, signed(true, 4))
        val withBit = FlagSuspendFunction(3, null, 1) as suspend (Int, Boolean) -> Any?
        assertEquals(19, withBit(3, true))
        assertEquals(19, withBit(19, true))
    }

    @Test
    fun failedResumeReachesTheCompletionInsteadOfAValue() {
        var outcome: Result<Any?>? = null
        val completion = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        // outcome is read right after this call, so the failure must reach the completion on this
        // thread, before resumeWith returns.
        IndexSuspendLambda(3, completion).resumeWith(Result.failure(IllegalStateException("lost")))
        assertTrue(outcome!!.exceptionOrNull() is IllegalStateException)
    }
}
