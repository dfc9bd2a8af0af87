package app.mapmarker

/** The restart of AppHelper.drawMarker (recomposes it with the arguments it last ran with): the recovered MarkerAddAction. */
typealias MarkerRestart = app.map.overlay.MarkerAddAction
