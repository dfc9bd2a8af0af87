package app.track3

/*
 * The actions of the animation editor that its screen and dialogs hand to
 * AnimTrackViewModel.handleAction. They are one family with the MarkerSource ones (Template,
 * UpdateInfo, TrackPointUpdate, DialogType, SwitchLineType ...): callers name the family
 * NavDestination and TrackAction too.
 */
typealias NavDestination = MarkerSource
typealias TrackAction = MarkerSource
typealias DeleteTrack = Delete
typealias ImportUri = Import

/** No dialog is open (the state the editor starts in). */
object AnimTrackIdle : MarkerSource

/** Back to an empty track: an empty start and end. */
object MarkerReset : MarkerSource

/** Export the places to an Excel sheet in the documents folder. */
object MarkerResult : MarkerSource

/** Shows or hides the place names on the map; the markers are drawn again. */
object MarkerToggle : MarkerSource

/** The map was tapped. */
object MapClicked : MarkerSource

/** Save the places as a draft. */
object PrimaryMenuAction : MarkerSource

/** Load the places of the saved draft. */
object SecondaryMenuAction : MarkerSource

/** The editor's dialogs as ExportStateCoroutine sets them from a DialogType: types 1, 3, 4 and the others. */
object ExportOptionOne : MarkerSource
object ExportOptionThree : MarkerSource
object ExportOptionFour : MarkerSource
object ExportOptionDefault : MarkerSource
