package app.label

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The labelled rows ActionHandler draws: an input under its label (kind 4), a value beside its label (its last kind). */
object ActionHandlerLabels {
    /** [label] and a field whose text goes to [onValueChange] as it is typed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledInput(modifier: h0.p_2, label: String, onValueChange: Function1<*, *>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            var text by remember { mutableStateOf("") }
            OutlinedTextField(text, {
                text = it
                (onValueChange as (String) -> Any?)(it)
            }, h0.p_2.un(modifier), label = { Text(label) })
        }

    /** [label] and its [value] in a row. */
    @JvmStatic
    fun LabeledText(modifier: h0.p_2, label: String, value: String, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            Row(h0.p_2.un(modifier) ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.padding(end = 12.dp))
                Text(value)
            }
        }
}
