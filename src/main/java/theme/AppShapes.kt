package theme

/** The app's shapes (app.theme.AppShapes) under the name the settings pages read them by. */
typealias AppShapes = app.theme.AppShapes
