package app.media

/** The settings store as the footprint map's view model names it. */
typealias MmkvHolder = ConfigManager
