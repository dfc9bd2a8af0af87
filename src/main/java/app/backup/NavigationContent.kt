package app.backup

/** The backup page bar's back button (TrackPageContent 0 makes it as NavigationContent(nav, 0)): TopBarContent 0. */
typealias NavigationContent = TopBarContent
