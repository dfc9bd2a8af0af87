package app.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.background.MotionManager
import app.background.PlaceSearchViewModel

// Parts MapContent's kinds 1, 5, 7, 9 and 13 name (written from its calls).

/**
 * A click: kinds 13 and 14 (the search buttons) clear [first]'s focus (the field's FocusManager) and run the
 * search of [second]; kind 11 (the map style switch) calls [first].
 */
class ClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13, 14 -> {
                (first as? FocusManager)?.clearFocus()
                (second as PlaceSearchViewModel).onAction(MotionManager)
            }
            else -> (first as Function0<*>).invoke()
        }
    }
}

/** A card's list (MapContent kind 13): one line an item. */
class ListContent(private val kind: Int, private val items: List<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(12.dp)) { items.forEach { Text(it.toString()) } }
    }
}

/** The region dialog's body (MapContent kind 9): [first]'s text in the scheme's onSurface colour. */
class RegionDialogContent(private val kind: Int, private val first: Any?, private val second: Any?, private val colors: ColorScheme) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(first.toString(), Modifier.padding(16.dp), color = colors.onSurface)
    }
}
