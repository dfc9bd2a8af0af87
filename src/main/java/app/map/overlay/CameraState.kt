package app.map.overlay

/** The camera a map node binds to its map: the map screens' [MapController2]. */
typealias CameraState = MapController2
