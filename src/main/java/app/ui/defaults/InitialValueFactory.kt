package app.ui.defaults

import app.share.unlockCode
import app.share.unlockCodeTime

/**
 * Initial values of remembered states (R8's lambda group), by [kind]: 22 the unlock card's code, 23 when it
 * was fetched; both are the page's states that its buttons read too.
 */
class InitialValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 22) unlockCode else unlockCodeTime
}
