package settings

/** The settings store (app.media.ConfigManager) under the name the track settings read it by. */
typealias Preferences = app.media.ConfigManager
