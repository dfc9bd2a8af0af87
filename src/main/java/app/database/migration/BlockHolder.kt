package app.database.migration

/** The snapshot source of a map screen, as the lit-city share (MapSnapshotSaver) names it. */
typealias BlockHolder = app.holder.BlockHolder
