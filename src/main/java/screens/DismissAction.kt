package screens

/** A dialog's dismissal (kind 11: the drawer's logout confirm, ComposeLambda 1): its flag [shown] drops. */
class DismissAction(private val kind: Int, private val shown: V.X_2) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
