/*
 * Event carrying an overlay type, which onEvent stores in trackType.
 */
package app.motion

import app.map.overlay.OverlayType

data class SwitchMapType(val type: OverlayType) : TrackEvent
