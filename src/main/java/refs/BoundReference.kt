package refs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference bound to its receiver, as R8 merged them: [kind] 6 is DialogState::dismiss (a sheet's close
 * button). (arity, receiver, owner, name, signature, flags) as Kotlin's FunctionReferenceImpl takes them.
 */
class BoundReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), eb.a_2, lb.e_2 {
    override fun invoke(): Any? {
        (boundReceiver as app.dialog.DialogStateHolder).dismiss()
        return Unit
    }
}
