package app.bridge2

/** A marker icon from a drawable of the app, as the footprint map's content names it. */
typealias BitmapIconSource = app.icon.BitmapIconSource
