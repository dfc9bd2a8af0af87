@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package Va

import kotlin.coroutines.Continuation
import stubs.bind.Co

/**
 * Binding: kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk package with its real name
 * (files mended half-way). `<init>(arity, completion)`; subclasses override the real
 * invokeSuspend(Object) themselves, and create with swapped arguments either as
 * `j(completion, value)` or as `create(completion, value)`; the real create(value, completion)
 * hands on to them. Kotlin for the same reason as Va.i_2.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), Ta.Continuation {

    /** create(value, completion), arguments swapped; by default the other spelling. */
    open fun j(completion: Ta.Continuation?, value: Any?): Ta.Continuation = create(completion, value)

    /** create(value, completion), arguments swapped; R8 drops it where nothing calls create. */
    open fun create(completion: Ta.Continuation?, value: Any?): Ta.Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        j(Co.cont(completion) as Ta.Continuation, Co.`in`(value)) as Continuation<Unit>

}
