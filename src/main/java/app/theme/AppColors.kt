package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours that its screens name. */
object AppColors {
    /** A number or word picked out in a text (the models an unlock gives). */
    val highlight = Color(0xFFFF6D00)

    /** The selected option's pill of a switch (the footprint map's China/World switch), as a raw colour. */
    @JvmField val selectorBackground: Long = Color(0xFF4B61F8).value.toLong()

    /** The app's accent (the route map's save bar, a selected option's outline), as a raw colour. */
    @JvmField val accent: Long = Color(0xFF4B61F8).value.toLong()
}
