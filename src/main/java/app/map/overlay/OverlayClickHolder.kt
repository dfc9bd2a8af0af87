/*
 * Pairs an overlay with a replaceable click handler; only drag end does anything, calling the
 * overlay's b.
 */
package app.map.overlay

class OverlayClickHolder(
    val overlay: G5.y_2,
    onClick: Function1<*, *>
) : MarkerActions {
    var clickHandler: Function1<*, *> = onClick
    override fun onMarkerClick() {}
    override fun onMarkerDragStart() {}
    override fun onMarkerDragEnd() { overlay.b() }
}
