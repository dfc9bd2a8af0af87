package app.update

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.iq.zujimap.bean.UpdateInfoBean

/**
 * "去应用市场更新" (kind 1): opens the app store with the intent the state holds and leaves the
 * update page, unless the update is forced.
 */
class MarketAction(
    private val kind: Int,
    private val intentState: MutableState<Any?>,
    private val activity: Activity,
    private val info: UpdateInfoBean
) : () -> Unit {
    override fun invoke() {
        val intent = (intentState.value as Intent?)!!.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        activity.startActivity(intent)
        if (!info.upgradeForce) activity.finish()
    }
}
