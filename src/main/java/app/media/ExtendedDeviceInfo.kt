package app.media

/** A DeviceInfo whose manufacturer name is matched too: the [Brand]s. */
typealias ExtendedDeviceInfo = Brand
