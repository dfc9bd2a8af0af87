package app.runtime

import kotlinx.coroutines.flow.Flow

/** The array combine collects its flows' latest values in: one slot a flow of [flows] ([kind] numbers the lambda). */
class ArrayFactory(private val kind: Int, private val flows: Array<Flow<Any?>>) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
