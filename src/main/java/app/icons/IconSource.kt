package app.icons

/** A marker icon from a drawable of the app, as AppHelper names it. */
typealias IconSource = app.icon.BitmapIconSource
