package dialog

import app.widgets.CommonWidgets

/** The app's dialogs as the home drawer (ComposeLambda 1) calls them, with its composer and change masks. */
object Dialogs {
    /**
     * A confirmation: [title] (the message, bit 1 of [dflt], left out: none), the cancel button and a dismissal run
     * [onDismiss], the confirm button runs [onConfirm] and then closes the dialog as [onDismiss] does.
     */
    @JvmStatic
    fun ConfirmDialog(title: String, message: String?, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>, composer: V.o_2, changed: Int, dflt: Int) {
        val confirm = eb.a_2 { onConfirm(); onDismiss() }
        CommonWidgets.confirmDialog(title, message ?: "", eb.a_2 { onDismiss() }, confirm, composer, changed, 0)
    }
}
