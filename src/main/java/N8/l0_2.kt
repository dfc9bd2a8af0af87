package N8

import androidx.compose.runtime.Composable

/**
 * TrackPageContent 4's content, shown once its effect made [visible] true: what [content] holds (a
 * composable); [onConfirm] and [onCancel] are the caller's, not drawn here.
 */
class l0_2(
    private val content: V.X_2,
    private val onConfirm: eb.a_2,
    private val onCancel: eb.a_2,
    private val visible: V.X_2,
    private val kind: Int,
) : eb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body = content.value as? @Composable () -> Unit
        if (body != null) stubs.bind.Cmp.run(p2, (p3 as Number).toInt(), body)
        return Pa.p_2.a
    }
}
