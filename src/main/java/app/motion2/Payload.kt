package app.motion2

/** An intent the recording screen sends to its view model (MapReset events, touches, steps, sensor values ...). */
interface Payload
