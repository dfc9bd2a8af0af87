package app.util5

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.ui.graphics.vector.ImageVector
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

/**
 * Helpers that the recovered code calls on DeviceUtils. Only the non-screen members are here; the
 * screens it also names (DateRangePicker, SportTypePicker, MenuItemRow ...) belong to their jobs.
 */
object DeviceUtils {

    /** The bearing from [from] to [to], in degrees clockwise from north (-180..180). */
    @JvmStatic
    fun calculateBearing(from: Point, to: Point): Double = TurfMeasurement.bearing(from, to)

    /** A photo-picker request for one image. */
    @JvmStatic
    fun createPickImageRequest(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /** The rounded check mark of the option lists. */
    @JvmStatic
    fun getRoundedCheckIcon(): ImageVector = Icons.Rounded.Check
}
