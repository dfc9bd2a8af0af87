package j8

/** The app's map camera state (the shrunk j8.h_2): app.map.overlay.MapController2. */
typealias h_2 = app.map.overlay.MapController2
