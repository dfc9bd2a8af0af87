package splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.display.LifecycleScopes
import app.media.ConfigManager
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.SplashActivity
import kotlinx.coroutines.CoroutineScope
import motion.MotionController

/**
 * What the splash shows until the agreement is accepted (kind 1): the user agreement and privacy
 * notice with agree and disagree. Agreeing stores accept_agreement, switches on what App gates
 * behind it and goes on to the home; disagreeing leaves the app.
 */
class SplashContent(private val activity: SplashActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Agreement(::agree, activity::finish) }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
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

@Composable
private fun Agreement(onAgree: () -> Unit, onDisagree: () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background.copy(alpha = 0.9f)) {
        Column(
            Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.agreement_title), style = MaterialTheme.typography.titleLarge)
            Text(
                stringResource(R.string.agreement_text),
                Modifier.weight(1f).verticalScroll(rememberScrollState())
            )
            Button(onAgree, Modifier.fillMaxWidth()) { Text(stringResource(R.string.agree)) }
            TextButton(onDisagree) { Text(stringResource(R.string.disagree)) }
        }
    }
}
