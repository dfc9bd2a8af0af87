package app.footprint2

/** The events MotionMapViewModel.handleEvent takes: the sport playback's ThemeTokens. */
typealias MapEvent = ThemeTokens
