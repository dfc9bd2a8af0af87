/*
 * A zero-argument lambda that returns Unit when kind is 0 and true for any other kind; the
 * companion keeps one shared instance of each.
 */
package scroll

import kotlin.jvm.internal.Lambda

class ConstantFunction(
    arity: Int,
    private val kind: Int,
) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> true
        }
    }

    companion object {
        val UNIT = ConstantFunction(0, 0)
        val TRUE = ConstantFunction(0, 1)
    }
}
