package preconditions

/** Binding: Kotlin's require failure (IllegalArgumentException with the message) under a made-up name. */
object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
