package app.capture

import android.graphics.Bitmap

/** The map's picture, as the screen showing the map takes it ([capture]; null while no map is shown). */
class MapCapture {
    var capture: suspend () -> Bitmap? = { null }
}
