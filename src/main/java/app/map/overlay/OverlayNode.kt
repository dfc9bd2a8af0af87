package app.map.overlay

/**
 * A map node (DriveMode) as a marker's node (MarkerHandle) names its three moments: shown when attached to
 * the map, hidden when the composition removes it, removed when the map is cleared.
 */
interface OverlayNode : DriveMode {
    fun hide()

    fun show()

    fun remove()

    override fun attach() = show()

    override fun reset() = hide()

    override fun release() = remove()
}
