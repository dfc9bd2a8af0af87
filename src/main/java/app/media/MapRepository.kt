package app.media

/** The cached location as the footprint map's view model names it. */
typealias MapRepository = LocationRepository
