package hashing

/**
 * Binding: the hash steps of a Kotlin class's generated hashCode, outlined under a made-up name:
 * the accumulated hash plus the value's hash, times the multiplier.
 */
object HashCodes {
    @JvmStatic fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
