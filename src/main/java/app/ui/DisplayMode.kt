package app.ui

/** How the recording screen shows its figures. */
enum class DisplayMode { NORMAL }
