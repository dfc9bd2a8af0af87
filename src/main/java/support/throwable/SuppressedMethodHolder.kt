/*
 * Looks up Throwable's addSuppressed and getSuppressed through reflection once, when the object is
 * first initialized, and keeps null where no method matches.
 */
package support.throwable

import java.lang.reflect.Method

object SuppressedMethodHolder {
    private fun findAddSuppressedMethod(): Method? {
        val path = Throwable::class.java.methods.firstOrNull { method ->
            val methodName = "addSuppressed"
            val equPointName = method.name == methodName
            if (equPointName) {
                val parameterTypes = method.parameterTypes
                // Requires exactly one Throwable parameter, so only the addSuppressed(Throwable)
                // overload matches.
                if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                    return@firstOrNull true
                }
            }
            false
        }
        return path
    }

    private fun findGetSuppressed(): Method? {
        // Matches by name only, taking the first public method called getSuppressed.
        return Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    val addSuppressedMethod: Method? = findAddSuppressedMethod()
    private val getSuppressedMethod: Method? = findGetSuppressed()
}
