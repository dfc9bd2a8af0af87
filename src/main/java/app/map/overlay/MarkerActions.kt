package app.map.overlay

/**
 * A map node (DriveMode) as a line's node (OverlayClickHolder) names its three moments: attached to the
 * map (onMarkerClick), removed by the composition (onMarkerDragEnd), the map cleared (onMarkerDragStart).
 */
interface MarkerActions : DriveMode {
    fun onMarkerClick()

    fun onMarkerDragStart()

    fun onMarkerDragEnd()

    override fun attach() = onMarkerClick()

    override fun reset() = onMarkerDragEnd()

    override fun release() = onMarkerDragStart()
}
