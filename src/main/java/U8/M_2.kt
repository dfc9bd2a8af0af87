package U8

/** The place search's view model (TrackPageContent 2): PlaceSearchViewModel, read by b, d, e and h. */
typealias M_2 = app.background.PlaceSearchViewModel
