package app.device

/** The intents' base under the package MapStatusChange names (one class: app.state.DeviceInfo). */
typealias DeviceInfo = app.state.DeviceInfo
