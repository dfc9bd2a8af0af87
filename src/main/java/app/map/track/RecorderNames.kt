package app.map.track

/** The page's recording-start failure (RecordStartAction 1) under the name ServiceConnectionHandler 0 hands the recorder. */
typealias MapHolder = RecordStartAction
