package app.background

/**
 * Whether model [index] of the model list is open (SportItemComposable variant 0): the user's unlocked groups
 * ([unlocks], one bit per four models, the first group open when none are known) hold it; models past 64 are open.
 */
class IndexStateLambda(private val index: Int, private val unlocks: V.U0_2) : eb.a_2 {
    override fun invoke(): Any =
        index >= 64 || ((1L shl (index shr 2)) and ((unlocks.value as? Number)?.toLong() ?: 1L)) != 0L
}
