package app.ui4

/** The base its subclasses hand a kind to (0 for the sport playback's events, ThemeTokens). */
abstract class AppUtils(val kind: Int)
