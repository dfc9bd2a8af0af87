package app.buttons

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.area.MapViewModel
import app.track3.ResetCounterAction

/**
 * Button contents; [kind] picks which: 16 is a dialog's dismiss button (the text [second], a click runs [first]);
 * 10 the statistics card's tabs (cities, provinces) of the footprint map's view model [first], the one [second]
 * holds selected; a tab sets the view model's pageCounter (ResetCounterAction 2 and 3).
 */
class ButtonContent(val kind: Int, val first: Any?, val second: Any?) : eb.d_2 {
    private val dismissButton: @Composable () -> Unit = {
        TextButton({ (first as eb.a_2?)?.invoke() }) { Text(second as String? ?: "") }
    }

    private val regionTabs: @Composable () -> Unit = {
        val selected = ((second as V.U0_2).value as Number).toInt()
        listOf("城市", "省份").forEachIndexed { index, title ->
            Tab(selected == index, { ResetCounterAction(first as MapViewModel, index + 2).invoke() }, text = { Text(title) })
        }
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        ((if (kind == 10) regionTabs else dismissButton) as (Composer, Int) -> Unit).invoke((p1 as V.o_2).r, 0)
        return Pa.p_2.a
    }
}
