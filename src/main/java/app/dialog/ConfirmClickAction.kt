package app.dialog

/**
 * A dialog's confirm that leads on (kind 1, the watermark dialog's "去解锁"): [first] (the page's unlock request) is
 * set and [second] (the dialog's shown-state) cleared; the page goes on to the unlock page as the dialog leaves.
 */
class ConfirmClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        (first as V.X_2).value = true
        (second as V.X_2).value = false
    }
}
