package app.map.overlay

/** The type of a map node's map (MapProperties): the Baidu map's standard, satellite or blank map, by its type number. */
enum class MapType(val type: Int) {
    NORMAL(1),
    SATELLITE(2),
    NONE(3),
}
