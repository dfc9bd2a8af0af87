package app.map.overlay

/** The map's mode as the map screens take it: no base map (the app's own overlay), normal, night, satellite. */
enum class MapMode { NONE, NORMAL, NIGHT, SATELLITE }
