package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The title (kind 1) or the text (kind 2) of a confirmation dialog, in the dialog's style for that slot. */
class DialogText(val text: String, val kind: Int) : eb.d_2 {
    private val content: @Composable () -> Unit = { Text(text) }

    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke((p1 as V.o_2).r, 0)
        return Pa.p_2.a
    }
}
