package app.common

import z3.G_2

/** The callbacks of shared flows: [kind] 25 gives the pages a MulticastedPagingData ([G_2]) keeps. */
class CallbackLambdas(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> (target as G_2).b.cachedEvent()
        else -> null
    }
}
