package app.map.overlay

/**
 * A node of a map's composition (MapStateBinder, the overlays OverlayManager keeps): told when it is
 * attached to the map, and released or reset when the composition drops it or clears the map.
 */
interface DriveMode {
    fun attach()

    fun release()

    fun reset()
}
