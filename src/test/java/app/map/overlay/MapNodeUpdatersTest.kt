package app.map.overlay

import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The map nodes' updaters write what the composition hands them into the map and its overlays. */
@RunWith(AndroidJUnit4::class)
class MapNodeUpdatersTest {
    @Test
    fun updatersWriteTheMapAndItsLines() {
        val map = G5.G_2(ApplicationProvider.getApplicationContext()).map as G5.d_2
        val first = MapController2(MapStatus(0f, LatLng(30.6, 104.0), 0f, 10f, null))
        val binder = MapStateBinder(map, first, MapUiState(), e1.c_2(Density(1f)), e1.m_2.Ltr)

        // A new camera takes the map over from the old one
        val second = MapController2(MapStatus(0f, LatLng(39.9, 116.4), 0f, 12f, null))
        MapStateUpdater.markerUpdater.invoke(binder, second)
        assertEquals(12f, map.mapStatus.zoom)
        first.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(31.2, 121.5), 6f))
        assertEquals(12f, map.mapStatus.zoom)

        // The largest zoom the properties allow holds the camera
        MapPropertySetter(map, MapProperties(), 0).invoke(binder, 14f)
        second.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(39.9, 116.4), 18f))
        assertEquals(14f, map.mapStatus.zoom)

        // A line node: width, dotted, colour; removed with its node
        val options = G5.C_2().S(listOf(LatLng(39.9, 116.4), LatLng(39.95, 116.45)))
        val line = map.b(options) as G5.y_2
        val node = OverlayClickHolder(line) { }
        OverlayPropertySetter(11).invoke(node, 12)
        OverlayPropertySetter(7).invoke(node, true)
        MapStateUpdater.zoomUpdater.invoke(node, o0.q_2(0xFFFF0000L shl 32))
        assertEquals(12, line.width)
        assertTrue(line.isDottedLine)
        assertEquals(0xFFFF0000.toInt(), line.color)
        node.reset()
        assertFalse(map.f.contains(line))
    }
}
