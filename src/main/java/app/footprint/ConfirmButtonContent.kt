package app.footprint

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The confirm button of a confirmation dialog: [text] in [color]; a click runs [onConfirm]. */
class ConfirmButtonContent(val onConfirm: eb.a_2?, val color: Long, val text: String?) : eb.d_2 {
    private val content: @Composable () -> Unit = {
        TextButton({ onConfirm?.invoke() }, colors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong()))) {
            Text(text ?: "")
        }
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke((p1 as V.o_2).r, 0)
        return Pa.p_2.a
    }
}
