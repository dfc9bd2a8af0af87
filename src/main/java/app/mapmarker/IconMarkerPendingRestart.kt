package app.mapmarker

/** The restart of AppHelper.drawMarkerWithTrack while its icon loads, under its recovered name. */
typealias IconMarkerPendingRestart = app.map.overlay.MarkerIconAddAction
