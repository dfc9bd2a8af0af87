package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Button contents; [kind] picks which: 16 is a dialog's dismiss button (the text [second], a click runs [first]).
 */
class ButtonContent(val kind: Int, val first: Any?, val second: Any?) : eb.d_2 {
    private val dismissButton: @Composable () -> Unit = {
        TextButton({ (first as eb.a_2?)?.invoke() }) { Text(second as String? ?: "") }
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (dismissButton as (Composer, Int) -> Unit).invoke((p1 as V.o_2).r, 0)
        return Pa.p_2.a
    }
}
