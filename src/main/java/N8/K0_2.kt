package N8

import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import com.baidu.mapapi.map.MapStatus

/** kind 3: the recording map's camera, made once (rememberSaveable) and set up by [setup]. */
class K0_2(private val kind: Int, private val setup: Any?) : eb.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val camera = MapController2(MapStatus(0f, MapDefaults.BEIJING_CENTER, 0f, 17f, null))
        (setup as Function1<Any?, Any?>).invoke(camera)
        return camera
    }
}
