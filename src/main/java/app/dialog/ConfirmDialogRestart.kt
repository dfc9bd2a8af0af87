/*
 * Keeps every argument of one AppHelper.drawConfirmDialog call, so that i can make the same call
 * again with the composer it receives as p1.
 */
package app.dialog

import app.device.AppHelper

/** The restart of AppHelper.drawConfirmDialog: recomposes it with the labels, colour and properties it resolved. */
class ConfirmDialogRestart(
    val title: String,
    val text: String,
    val dismissLabel: String?,
    val confirmLabel: String?,
    val containerColor: Long,
    val onDismissRequest: eb.a_2?,
    val onDismiss: eb.a_2?,
    val onConfirm: eb.a_2?,
    val properties: i1.n_2?,
    val changed: Int,
    val defaults: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        // p2 is ignored; changed is passed on with its lowest bit set, and defaults is passed as
        // stored.
        AppHelper.drawConfirmDialog(title, text, dismissLabel, confirmLabel, containerColor, onDismissRequest, onDismiss,
            onConfirm, properties, p1 as V.o_2, V.b_2.D(changed or 1), defaults)
        return Pa.p_2.a
    }
}
