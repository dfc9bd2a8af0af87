package app.viewer

/**
 * The resume effect of TrackBase.embeddedView (kind 0): the recovered ViewTouchBinder, which starts the
 * model's frames on resume and stops them ([ModelHelper.release]) on pause or leave.
 */
typealias ViewerDisposer = ViewTouchBinder
