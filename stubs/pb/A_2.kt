package pb

import java.lang.invoke.MethodHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import stubs.bind.Co
import stubs.bind.Fn
import stubs.bind.Mh
import stubs.bind.Wrap

/**
 * Binding: shrunk merged holder of kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, DelayKt,
 * JobKt, SupervisorKt). A Kotlin object because one member (k) is called as a suspend function;
 * every member is static for the Java callers. Only the members called here.
 */
object A_2 {
    private val LAUNCH: MethodHandle = Mh.find("kotlinx.coroutines.BuildersKt", "launch\$default", Job::class.java,
        CoroutineScope::class.java, CoroutineContext::class.java, CoroutineStart::class.java,
        Function2::class.java, Int::class.javaPrimitiveType, Any::class.java)

    /**
     * BuildersKt.launch$default(scope, context, start, block, mask): the mask passes through unchanged, so a
     * null context or start whose bit is set gets the real default.
     */
    @JvmStatic
    fun y(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): t0_2 =
        t0_2(LAUNCH.invokeWithArguments(Wrap.un(scope), Wrap.un(context), start, lambda(block), mask, null) as Job)

    /** BuildersKt.runBlocking(context, block). */
    @JvmStatic
    fun C(context: Any?, block: Any?): Any? =
        runBlocking(Wrap.un(context) as CoroutineContext, lambda(block) as suspend CoroutineScope.() -> Any?)

    /** CoroutineScopeKt.coroutineScope(block). */
    @JvmStatic
    suspend fun k(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope(lambda(block) as suspend CoroutineScope.() -> Any?)

    /** DelayKt.delay(ms, continuation), called with an explicit continuation. */
    @JvmStatic
    fun l(ms: Long, cont: Continuation<*>): Any? = Co.delay(ms, cont)

    /** JobKt.Job() (Job$default(null, 1, null)). */
    @JvmStatic
    fun c(): CompletableJob = kotlinx.coroutines.Job()

    /** SupervisorKt.SupervisorJob() (guess: the one use adds it to Dispatchers.Default for a view-model launch). */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()

    // eb.* lambdas and SuspendLambda bodies are real Function2s already; the rest is adapted
    @Suppress("UNCHECKED_CAST")
    private fun lambda(block: Any?): Function2<Any?, Any?, Any?> =
        if (block is Function2<*, *, *>) block as Function2<Any?, Any?, Any?> else Fn.f2(block)
}
