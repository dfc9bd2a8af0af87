package app.support

/** Kotlin's mapOf(pair) under the name DispatchedAction 3 calls it by: a one-entry map of the pair. */
object PairConverter {
    @JvmStatic
    fun <K, V> convert(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
