package maptype

/** The map-type sheet's "确定" (kind 2): hands on to [onConfirm], which closes the sheet. */
class ConfirmAction(private val kind: Int, private val onConfirm: eb.a_2) : eb.a_2 {
    override fun invoke(): Any? = onConfirm.invoke()
}
