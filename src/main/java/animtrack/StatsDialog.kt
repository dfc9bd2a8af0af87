package animtrack

/** The animation editor's view model under the name DispatchTask (kind 3, a place deleted) calls it by. */
typealias StatsDialog = app.track3.AnimTrackViewModel
