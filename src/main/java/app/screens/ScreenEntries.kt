package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The rows and chips of ScreenContentBuilder's lists (kinds 1, 2 and 4): an entry shows its item; a tap hands the
 * item to the list's callback. No screen of the recovered program builds those kinds.
 */

/** The key of a list's item (ScreenContentBuilder kind 4 and 23): the item's hash, which a saved list state keeps. */
class ListKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.hashCode()
}

/** The key (10) and the content type (11) of a chip. */
class ChipKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 10) item.hashCode() else 0
}

/** What an empty list shows. */
@Composable
fun EmptyPlaceholder(state: Any?) {
    Text("\u6682\u65e0\u6570\u636e", Modifier.fillMaxWidth().padding(24.dp))
}

@Suppress("UNCHECKED_CAST")
private fun callback(f: Any?): (Any?) -> Any? = (f as? (Any?) -> Any?) ?: { null }

/** A row of a list: its item; a tap hands it to [onClick]. */
@Composable
fun ListEntry(item: Any?, context: Any?, state: Any?, onClick: Any?) {
    Text(item.toString(), Modifier.fillMaxWidth().clickable { callback(onClick)(item) }.padding(16.dp))
}

/** An option row: its item; a tap hands it to [onClick]. */
@Composable
fun OptionEntry(item: Any?, state: Any?, context: Any?, onClick: Any?) {
    Text(item.toString(), Modifier.fillMaxWidth().clickable { callback(onClick)(item) }.padding(16.dp))
}

/** A chip: its item; a tap hands it to [onClick]. */
@Composable
fun ChipEntry(item: Any?, onClick: Any?, context: Any?) {
    AssistChip({ callback(onClick)(item) }, { Text(item.toString()) })
}

/** The chip after the others that adds one: a tap runs [onAdd]. */
@Composable
fun AddChip(onAdd: Any?) {
    AssistChip({ callback(onAdd)(null) }, { Text("+") })
}
