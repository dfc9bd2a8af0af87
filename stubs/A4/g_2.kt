package A4

/** Binding: the app's map icon from a drawable (app.icon.BitmapIconSource) under its shrunk name. */
typealias g_2 = app.icon.BitmapIconSource
