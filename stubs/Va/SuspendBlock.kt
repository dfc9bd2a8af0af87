package Va

/**
 * Binding: kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name in the shrunk package
 * (files mended half-way), whose bodies name their continuation Ta.Resumable: create(completion,
 * value) with that type; the real create hands on to it.
 */
abstract class SuspendBlock(arity: Int, completion: Ta.Resumable?) : SuspendLambda(arity, completion), Ta.Resumable {
    abstract fun create(completion: Ta.Resumable?, value: Any?): Ta.Resumable

    override fun j(completion: Ta.Continuation?, value: Any?): Ta.Continuation =
        create(Ta.Resumable.of(completion), value)
}
