package app.dialog

/** The state of a bottom dialog (ActionHandler kind 13): DialogStateHolder. */
typealias TrackDialogState = DialogStateHolder
