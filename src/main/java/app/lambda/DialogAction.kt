package app.lambda

/**
 * MapContent's dialog buttons: kind 6 (confirm) calls [onConfirm], then [onDismiss]; kind 7 (dismiss) calls
 * [onDismiss] only.
 */
class DialogAction(private val kind: Int, private val onConfirm: Any?, private val onDismiss: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 6) (onConfirm as Function0<*>).invoke()
        (onDismiss as Function0<*>).invoke()
    }
}

/** A vertical slide's start/end offset (MapContent kind 18): the content's full height, so it slides in from below. */
class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = height
}
