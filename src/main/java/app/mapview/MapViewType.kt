package app.mapview

/** The map types the map view's type selector (ActionHandler kind 14) offers: standard, night, satellite (OverlayType). */
typealias MapViewType = app.map.overlay.OverlayType
