/*
 * Picks the flow that drives the map camera and feeds it to a MapCameraUpdater of kind 1 for
 * cached places or kind 0 for live fixes. In the live case, a child coroutine also runs
 * startLocationJob beside the collect and ends with this scope.
 */
package app.track3

import android.content.Context
import android.location.LocationManager
import app.media.ConfigManager
import app.map.overlay.MapController2
import app.media.LocationRepository
import app.media.LocationSource
import app.util6.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.trackEnableJob(
    context: Context,
    mapController: MapController2
) {
    val enabled = AppUtils.arePermissionsGranted(
        context,
        *arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )
    // Only the gps provider is checked, so a device with network location alone takes the cached
    // path.
    val providerGps = (context.getSystemService(LocationManager::class.java)).isProviderEnabled(
        "gps"
    )
    val configEnable = ConfigManager.getInstance().getBoolean("track_enable")
    // Camera follows the cached location unless location permission, the gps provider and track_enable
    // are all on.
    if (!enabled || !providerGps || !configEnable) {
        LocationRepository.latestLocationState.collect(MapCameraUpdater(mapController, 1))
    } else {
        launch { startLocationJob() }
        LocationSource.locations.collect(MapCameraUpdater(mapController, 0))
    }
}
