package ext

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import stubs.bind.Wrap

/** A border of [width] in [color] along [shape] (a real Shape or its shrunk box). */
fun Modifier.colorBorder(width: Dp, shape: Any?, color: Color): Modifier = border(width, color, Wrap.un(shape) as Shape)

/**
 * The app's throttled click (a.a_2.P) with its tag: a click within [millis] of the last one on an element of that tag
 * is dropped.
 */
fun Modifier.debounceClickable(tag: String, millis: Long, ripple: Boolean, onClick: () -> Any?): Modifier =
    a.a_2.P(this, tag, millis, ripple, onClick, 4).r
