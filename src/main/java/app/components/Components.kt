package app.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

// Parts MapContent's kinds 14, 15 and 19 name (written from its calls): a back button, a clear icon, the altitude chart.

/** The altitude chart's area (MapContent kind 19): [onDraw] draws the curve and its axes in it, 150dp high. */
@Composable
fun AltitudeChart(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier.height(150.dp), onDraw)

/** Back (MapContent kind 14): the page's navigation ([first], a NavController) goes back; a plain callback is called. */
class BackAction(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (first) {
            is NavController -> first.popBackStack()
            is Function0<*> -> first.invoke()
        }
    }
}

/** The icons of MapContent's small buttons. */
object ComponentIcons {
    @JvmField val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
    @JvmField val clear: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "清除") }
}
