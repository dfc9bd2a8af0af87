@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutineerrors

/**
 * The end of a coroutine body that collects a flow forever (collect returns Nothing): resumed with
 * a failure, the failure is thrown (Kotlin's throwOnFailure); resumed normally, the body can't go
 * on, and KotlinNothingValueException is what it throws.
 */
object ResumeErrors {
    @JvmStatic
    fun nothingValue(result: Any?): Throwable {
        n4.f_2.G(result)
        return KotlinNothingValueException()
    }
}
