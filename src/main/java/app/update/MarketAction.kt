package app.update

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.backup.StepAction
import com.iq.zujimap.bean.UpdateInfoBean

/**
 * "去应用市场更新" (kind 1, run by StepAction 1): opens the app store with the intent the state holds and leaves the
 * update page, unless the update is forced.
 */
class MarketAction(
    private val kind: Int,
    private val intentState: MutableState<Any?>,
    private val activity: Activity,
    private val info: UpdateInfoBean
) : () -> Unit {
    override fun invoke() {
        StepAction(kind, V.X_2(intentState), activity, info).invoke()
    }
}
