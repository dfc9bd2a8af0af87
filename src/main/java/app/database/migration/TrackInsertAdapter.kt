package app.database.migration

/** The track DAO's insert adapters (kind 3 a point, 4 a track replacing its row, 5 a new track): [MultiEntityInsertAdapter]. */
typealias TrackInsertAdapter = MultiEntityInsertAdapter
