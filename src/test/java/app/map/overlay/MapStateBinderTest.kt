/*
 * Tests that an attached MapStateBinder copies each map status change into the camera's state and
 * into the callback held in MapUiState's onCurrencySelected. After release, the camera's own
 * updates should reach neither the map nor that callback.
 */
package app.map.overlay

import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** A map node binds its camera to the map: the map's moves reach the camera and the status callback until it is released. */
@RunWith(AndroidJUnit4::class)
class MapStateBinderTest {
    @Test
    fun mapMovesReachTheCameraUntilReleased() {
        val view = G5.G_2(ApplicationProvider.getApplicationContext())
        val map = view.map as G5.d_2
        val camera = MapController2(MapStatus(0f, LatLng(30.6, 104.0), 0f, 10f, null))
        val callbacks = MapUiState()
        var reported: MapStatus? = null
        callbacks.onCurrencySelected.value = { reported = it }
        val binder = MapStateBinder(map, camera, callbacks, e1.c_2(Density(1f)), e1.m_2.Ltr)
        // The map move below happens after attach, so the asserts test what the binding carries
        // from the map to the camera.
        binder.attach()

        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(39.9, 116.4), 12f))
        assertEquals(12f, camera.mapStatus.value.zoom)
        assertEquals(39.9, camera.mapStatus.value.target.latitude, 1e-9)
        assertEquals(12f, reported!!.zoom)
        // A status set in one step is expected to leave the camera not moving once it has landed.
        assertFalse(camera.isMoving.value)

        // Released, the camera no longer moves the map
        binder.release()
        // Clearing the report means a null at the end shows that no callback fired after release.
        reported = null
        camera.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(31.2, 121.5), 8f))
        // The map keeps zoom 12 rather than taking the camera's 8.
        assertEquals(12f, map.mapStatus.zoom)
        assertNull(reported)
    }
}
