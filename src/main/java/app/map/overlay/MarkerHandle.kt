/*
 * Ties a Baidu Marker to its MarkerState as an OverlayNode. show puts the marker into the state's
 * content, while hide and remove both clear the content first and then remove the marker.
 */
package app.map.overlay

import com.baidu.mapapi.map.Marker
import com.iq.map.baidu.MarkerState

class MarkerHandle(
    composition: V.m_2,
    @JvmField val marker: Marker,
    @JvmField val markerState: MarkerState,
    @JvmField var onClickCallback: Function1<Any?, Unit>,
    @JvmField var onDragCallback: Function1<Any?, Unit>,
    @JvmField var onDragFinishedCallback: Function1<Any?, Unit>
) : OverlayNode {

    override fun hide() {
        markerState.setContent(null)
        marker.remove()
    }

    override fun show() {
        markerState.setContent(marker)
    }

    override fun remove() {
        markerState.setContent(null)
        marker.remove()
    }
}
