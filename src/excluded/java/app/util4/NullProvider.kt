package app.util4

import callbacks.ClickCallback

/**
 * Click callback that does nothing and always returns null.
 */
object NullProvider : ClickCallback {
    override fun invoke(): Any? = null
}
