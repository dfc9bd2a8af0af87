package app.map.overlay

/** The map node of a multi-point overlay: the overlay the node's updaters (AnchorSetter, MultiPointItemSetter, OverlayPropertySetter) write. */
class MultiPointNode(val multiPoint: G5.s_2) : DriveMode {
    override fun attach() {}

    override fun reset() {
        multiPoint.remove()
    }

    override fun release() {
        multiPoint.remove()
    }
}
