package app.backup

/** Closes the track delete confirmation (kind 0): the pending track key goes back to "" and the dialog with it. */
class DismissDialogAction(val kind: Int, val pending: V.X_2) : eb.a_2 {
    override fun invoke(): Any? {
        pending.value = ""
        return Pa.p_2.a
    }
}
