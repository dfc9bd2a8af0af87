package precondition

/** Binding: a library's throwIllegalArgumentException (the span check of lazy grids) under a made-up name. */
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
