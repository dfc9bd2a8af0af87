package app.map.overlay

/** The map's mode as the map screens name it: the same modes as [OverlayType]. */
typealias MapMode = OverlayType
