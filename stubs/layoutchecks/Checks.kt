package layoutchecks

/** Binding: foundation-layout's InlineClassHelper throwIllegalArgumentException under a made-up name. */
object Checks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
