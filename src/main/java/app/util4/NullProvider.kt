/*
 * Singleton no-argument function whose invoke always returns null.
 */
package app.util4


object NullProvider : Function0<Any?> {
    override fun invoke(): Any? = null
}
