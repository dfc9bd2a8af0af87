package app.trackmap

import app.area.MapViewModel

/** The footprint map's map, once its view is there (kind 13): it goes to drawSettingsSection's [mapHolder]. */
class MapLoadedCallback(private val kind: Int, private val mapHolder: V.X_2, private val viewModel: MapViewModel) : (Any?) -> Any? {
    override fun invoke(map: Any?): Any? {
        mapHolder.value = map
        return Unit
    }
}
