package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Binding: Color.Companion's colours under made-up names: black (a Color), and white as the raw long of an icon tint and a label. */
object ColorValues {
    val black: Color = Color.Black
    @JvmField val iconTint: Long = Color.White.value.toLong()
    @JvmField val labelColor: Long = Color.White.value.toLong()
}

/** Binding: ColorKt.Color(argb) as its raw long, and RectangleShape, under made-up names. */
object GraphicsDefaults {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmField val rectangleShape: Shape = RectangleShape
}
