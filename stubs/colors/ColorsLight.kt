package colors

import androidx.compose.ui.graphics.Color

/** Binding: androidx.compose.ui.graphics.Color's statics under a made-up name; format = Color.toString of a packed colour. */
object ColorsLight {
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
