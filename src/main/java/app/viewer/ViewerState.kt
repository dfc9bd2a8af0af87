package app.viewer

/** The model view's state as TrackBase.embeddedView takes it: the model helper itself. */
typealias ViewerState = ModelHelper
