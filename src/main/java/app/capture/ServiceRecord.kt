package app.capture

/** The crop renderer's start record under the name StartCaptureAction imports it by. */
typealias ServiceRecord = service.ServiceRecord
