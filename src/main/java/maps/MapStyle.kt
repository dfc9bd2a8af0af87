package maps

/** The map type picked in the map-type sheet (standard, night, satellite): the sport record's OverlayType. */
typealias MapStyle = app.map.overlay.OverlayType
