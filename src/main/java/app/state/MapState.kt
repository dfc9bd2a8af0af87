package app.state

/** The footprint map's view model as StateMapper names it. */
typealias MapState = app.track3.MapViewModel
