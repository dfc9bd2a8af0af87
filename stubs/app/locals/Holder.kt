package app.locals

/**
 * Binding: an R8 holder of a library's composition local that ServiceProvider 9 reads before it gives its default,
 * null; nothing else of it is read.
 */
object Holder {
    @JvmField val local: Any? = null
}
