package measure

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/** Binding: androidx.compose.ui.layout.ContentScale.Companion under a made-up name. */
object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}

/** Binding: a layout's own bounds (its size from the origin, as LayoutCoordinates.boundsInWindow starts) under a made-up name. */
object Coordinates {
    @JvmStatic fun bounds(coordinates: LayoutCoordinates): Rect = Rect(androidx.compose.ui.geometry.Offset.Zero, coordinates.size.toSize())
}
