package app.footprint2

/** The base of the sport playback's load states (SportAction), told apart by identity. */
abstract class NavDestination
