package app.mapconfig

/** The footprint map's display settings as the map content names them. */
typealias MapSettings = app.backup.MapConfig
