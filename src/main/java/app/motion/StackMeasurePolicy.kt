/*
 * Lays out children as a vertical stack. Each child is measured with the parent's constraints. The
 * layout is as wide as the widest child and as tall as all the children together, and the children
 * are placed top to bottom in list order.
 */
package app.motion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object StackMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            measurables.map { it.measure(constraints) }.let { placeables ->
                var width = 0
                var height = 0
                placeables.forEach {
                    width = maxOf(width, it.width)
                    height += it.height
                }
                //最后一张是否为最宽的一张
                val last = placeables.lastOrNull()
                val lastIsWidest = last != null && width == last.width
                layout(width, height) {
                    var measurableHeight = 0
                    placeables.forEach { placeable ->
                        val x = if (lastIsWidest) (width - placeable.width) / 2 else 0
                        placeable.place(x, measurableHeight)
                        measurableHeight += placeable.height
                    }
                }
            }
}
