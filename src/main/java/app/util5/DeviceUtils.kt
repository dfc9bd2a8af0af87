package app.util5

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.ui.graphics.vector.ImageVector
import app.sport.motion.ScreenContent
import stubs.bind.Cmp
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

/**
 * Helpers that the recovered code calls on DeviceUtils, and the sport home's type picker and sheet bottom bar;
 * the other screens it names (DateRangePicker, MenuItemRow ...) belong to their jobs.
 */
object DeviceUtils {

    /** The bearing from [from] to [to], in degrees clockwise from north (-180..180). */
    @JvmStatic
    fun calculateBearing(from: Point, to: Point): Double = TurfMeasurement.bearing(from, to)

    /** A photo-picker request for one image. */
    @JvmStatic
    fun createPickImageRequest(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /** The sport home's type picker ([SportTypeSheet]), with its restart lambda (app.sport.motion.ScreenContent kind 2). */
    @JvmStatic
    fun SportTypePicker(changed: Int, composer: V.o_2, onDismiss: eb.a_2, onConfirm: Function1<*, *>) {
        composer.a0(1208409634)
        Cmp.run(composer, changed) { SportTypeSheet(onDismiss, onConfirm) }
        composer.t()?.d = ScreenContent(onDismiss, onConfirm, 0, 2)
    }

    /** The type picker under the name util6 AppUtils.ScreenContent calls it by. */
    @JvmStatic
    fun PickerDialog(changed: Int, composer: androidx.compose.runtime.Composer, onDismiss: eb.a_2, onConfirm: Function1<*, *>) =
        SportTypePicker(changed, V.o_2.wrap(composer), onDismiss, onConfirm)

    /**
     * The 4x4 matrix of these 16 values, given row by row (math.Float4x4 keeps columns), as util6 AppUtils'
     * rotation matrices name them.
     */
    @JvmStatic
    fun createMatrix(vararg v: Float): math.Float4x4 = math.Float4x4(
        math.Float4(v[0], v[4], v[8], v[12]), math.Float4(v[1], v[5], v[9], v[13]),
        math.Float4(v[2], v[6], v[10], v[14]), math.Float4(v[3], v[7], v[11], v[15]),
    )

    /** A sheet's bottom bar ([SheetBottomBar]), with its restart lambda (app.sport.motion.ScreenContent kind 1). */
    @JvmStatic
    fun BottomBarContent(changed: Int, composer: V.o_2, onCancel: eb.a_2, onConfirm: Function1<*, *>) {
        composer.a0(-1979633413)
        Cmp.run(composer, changed) { SheetBottomBar(onCancel, onConfirm) }
        composer.t()?.d = ScreenContent(onCancel, onConfirm, 0, 1)
    }

    /** The rounded check mark of the option lists. */
    @JvmStatic
    fun getRoundedCheckIcon(): ImageVector = Icons.Rounded.Check

    /** The home's map settings sheet (app.captions.menuItemRow), restarted by track3/SettingsAction 1. */
    @JvmStatic
    fun MenuItemRow(viewModel: app.track3.MapViewModel, composer: V.o_2, changed: Int) =
        app.captions.menuItemRow(viewModel, composer, changed)

    /**
     * The wheel date picker ([WheelDates]) with its restart lambda (app.dialog.DateRangePickerLambda): [itemHeight] dp a
     * row, [fontSize] a packed TextUnit, the two colours packed; every argument is passed, so [defaults] is not read.
     */
    @JvmStatic
    fun DateRangePicker(
        modifier: h0.p_2?, start: java.time.LocalDate, end: java.time.LocalDate, itemHeight: Float, fontSize: Long, selectedColor: Long,
        unselectedColor: Long, labels: Array<String>, selected: java.time.LocalDate, onSelected: Function1<*, *>, composer: V.o_2,
        changed: Int, defaults: Int,
    ) {
        composer.a0(-1151335461)
        @Suppress("UNCHECKED_CAST")
        Cmp.run(composer, changed) {
            WheelDates(h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier, start, end, itemHeight, fontSize, selectedColor,
                unselectedColor, labels, selected) { (onSelected as (java.time.LocalDate) -> Any?)(it) }
        }
        composer.t()?.d = app.dialog.DateRangePickerLambda(modifier, start, end, itemHeight, fontSize, selectedColor, unselectedColor,
            labels, selected, onSelected, changed, defaults)
    }
}
