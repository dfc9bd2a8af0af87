package i8

/**
 * Binding: the map's snapshot handle under its shrunk name: app.holder.BlockHolder (the map binds it, block() is
 * a picture of the map).
 */
typealias a_2 = app.holder.BlockHolder
