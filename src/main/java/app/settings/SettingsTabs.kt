package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

// Parts MapContent's kinds 8 and 15 name (written from its calls).

/** A tab pill chosen (MapContent kind 8): [onSelect] takes the pill's [index]. */
class SettingsAction(private val onSelect: Any?, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Int) -> Any?)(index)
    }
}

/** The two tab pills' labels (MapContent kind 8: the China and world maps). */
object SettingsTabs {
    @JvmField val left: @Composable ColumnScope.() -> Unit = { Text("中国", Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    @JvmField val right: @Composable ColumnScope.() -> Unit = { Text("世界", Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
}

/** A text field's clear button (MapContent kind 15, [kind] 4): [onValueChange] takes an empty value. */
class CallbackAction(private val onValueChange: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onValueChange as (TextFieldValue) -> Unit)(TextFieldValue())
    }
}
