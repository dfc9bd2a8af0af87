package app.map.ui

import android.content.Context
import androidx.compose.runtime.State
import app.flow.ActivityFlagLaunchJob
import app.media.ConfigManager
import app.util6.AppUtils
import com.iq.zujimap.ui.act.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of the album setting "更新照片数据", run each time the switch's value changes (and when
 * the setting is first shown): the value is kept as "shouldLoadMedia", which MainActivity reads at
 * its start; off, the photo scan's work is cancelled (LoadMediaCanceller); on, the scan starts again
 * as MainActivity starts it (ActivityFlagLaunchJob). Each of the two checks the state itself.
 * [completion] is the continuation slot of the hand-compiled form; it is not used.
 */
class NavToggleEffect(
    val completion: Continuation<*>?,
    val state: V.X_2,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfigManager.mmkv.encode("shouldLoadMedia", state.value as Boolean)
        LoadMediaCanceller(state, context).invoke(stubs.bind.Co.`in`(scope) as pb.x_2)
        val activity = AppUtils.findActivity(context) as? MainActivity ?: return
        @Suppress("UNCHECKED_CAST")
        (ActivityFlagLaunchJob(activity, stubs.bind.Wrap.un(state) as State<*>, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
