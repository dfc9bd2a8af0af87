package app.footprint

import android.Manifest
import app.context.AppContext
import app.motion2.AwaitSheetCoroutine
import app.motion2.IdleState
import app.motion2.MotionViewModel
import app.motion2.stateValue
import app.util6.AppUtils

/**
 * The recording screen's lambdas over a view model or a sheet (R8's lambda group), by [kind]:
 * - 4 (derived): the location permission is to be asked for: the recording has not started and the
 *   app may not locate precisely ([first] the view model, [second] the run state);
 * - 5: back pressed: an expanded sheet folds back ([first] the scaffold state, [second] the scope);
 *   the recording screen is not left with back while it records.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class A_2(private val kind: Int, private val first: Any?, private val second: Any?) : eb.a_2 {
    override fun invoke(): Any? = when (kind) {
        4 -> {
            first as MotionViewModel
            stateValue(second) === IdleState.INSTANCE &&
                !AppUtils.isPermissionGranted(AppContext.get(), Manifest.permission.ACCESS_FINE_LOCATION)
        }
        else -> {
            val scaffold = first as S.M_2
            if (scaffold.a.b() == androidx.compose.material3.SheetValue.Expanded) {
                pb.A_2.y(second, null, null, AwaitSheetCoroutine(scaffold, null), 3)
            }
            Pa.p_2.a
        }
    }
}
