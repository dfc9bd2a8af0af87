package app.mapmarker

/** The load effect of AppHelper.drawMarkerWithTrack, under its recovered name: the icon loaded off the main thread. */
typealias IconLoadEffect = app.map.overlay.MarkerCoroutine
