package app.coroutine2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference the code makes by hand (`holder::dismiss`): [name] of [owner] called on
 * [receiver], with no arguments. [kind] numbers the reference among those R8 merged into this class.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Any?>, reflect.CallableFunction {
    override fun invoke(): Any? = ownerClass.getMethod(name).invoke(boundReceiver)
}
