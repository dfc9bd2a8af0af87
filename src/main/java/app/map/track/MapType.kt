package app.map.track

/** The map types the mode selector (ActionHandler kind 0) offers: standard, night, satellite (OverlayType). */
typealias MapType = app.map.overlay.OverlayType
