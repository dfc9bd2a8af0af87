package navactions

/** NavigationSetup under the name the track settings (TrackBase) give it: its modes 6 to 8 open the settings rows' pages. */
typealias NavigationAction = app.map.ui.NavigationSetup
