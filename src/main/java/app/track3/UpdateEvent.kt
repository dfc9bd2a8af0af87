/*
 * Carries a MapConfig as a DeviceInfo subtype, with data-class equality based on config.
 */
package app.track3

import app.backup.MapConfig
import app.state.DeviceInfo

data class Update(val config: MapConfig) : DeviceInfo()
