package splash

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.backup.TrailComposables
import app.display.LifecycleScopes
import app.media.ConfigManager
import com.iq.zujimap.ui.act.SplashActivity
import kotlinx.coroutines.CoroutineScope
import motion.MotionController

/**
 * What the splash shows until the agreement is accepted (kind 1): TrailComposables' privacy notice. Agreeing stores
 * accept_agreement, switches on what App gates behind it and goes on to the home; disagreeing leaves the app.
 */
class SplashContent(private val activity: SplashActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val notice = TrailComposables(9, eb.a_2 { agree() }, eb.a_2 { activity.finish() }, V.X_2.wrap(mutableStateOf(true)))

    override fun invoke(composer: Composer, changed: Int) {
        notice.invoke(composer, changed)
    }

    private fun agree() {
        ConfigManager.mmkv.encode("accept_agreement", true)
        MotionController.key = "YOUR_API_KEY"
        MotionController.agreed = true
        @Suppress("UNCHECKED_CAST")
        with(LifecycleScopes) {
            activity.launchOnLifecycle(sharedScope, SplashLaunchBlock(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
