package app.footprint2

/** Binding: Capturable's CaptureController under a made-up name (its requests taken directly, captureAsync inlined). */
typealias ShareTaskHost = dev.shreyaspatil.capturable.controller.CaptureController

/** Binding: Capturable's capture request under a made-up name. */
typealias ShareTaskEvent = dev.shreyaspatil.capturable.controller.CaptureController.CaptureRequest
