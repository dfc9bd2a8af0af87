package app.track3

import android.content.Context
import android.location.LocationManager
import app.media.ConfigManager
import app.media.LocationRepository
import app.media.PlaceRepository
import app.util6.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.trackEnableJob(
    context: Context,
    mapController: MapController2
) {
    val enabled = AppUtils.hasPermissions(
        context,
        arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )
    val providerGps = (context.getSystemService(LocationManager::class.java)).isProviderEnabled(
        "gps"
    )
    val configEnable = ConfigManager.getInstance().getBoolean("track_enable")
    // Camera follows PlaceRepository unless location permission, the gps provider and track_enable
    // are all on.
    if (!enabled || !providerGps || !configEnable) {
        PlaceRepository.latestLocationState.collect(MapCameraUpdater(mapController, 1))
    } else {
        // The poller is a child coroutine, so it is cancelled together with this collecting scope.
        launch { startLocationJob() }
        LocationRepository.locationFlow.collect(MapCameraUpdater(mapController, 0))
    }
}
