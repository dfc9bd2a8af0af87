package app.map.overlay

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Makes the map node of a map's composition (MapContentLambda mode 1): a [MapStateBinder] of [map] with its camera
 * ([controller]), its callbacks and the composition's density and layout direction.
 */
class MapNodeFactory(
    private val map: G5.d_2,
    private val controller: MapController2,
    private val callbacks: MapUiState,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : () -> MapStateBinder {
    override fun invoke(): MapStateBinder =
        MapStateBinder(map, controller, callbacks, density as? e1.c_2 ?: e1.c_2(density), e1.m_2.wrap(layoutDirection))
}
