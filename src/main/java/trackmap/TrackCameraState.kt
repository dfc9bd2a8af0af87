package trackmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import com.baidu.mapapi.map.MapStatus

/** A record map's camera, kept with the screen, set up by [init] when first made. */
@Composable
fun rememberTrackCameraState(init: MapController2.() -> Unit): MapController2 =
    rememberSaveable(saver = MapController2.f) { MapController2(MapStatus(0f, MapDefaults.BEIJING_CENTER, 0f, 12f, null)).apply(init) }
