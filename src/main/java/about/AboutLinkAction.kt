package about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.media.LogConfig
import app.media.LogLevel

/**
 * The about page's outside links, as app.login.ui.DeferredAppSetup does them under the same kinds
 * (that file stays out for its other tasks): kind 2 opens the ministry's filing site, kind 3 the app
 * store's page of the app (LogConfig.buildMarketIntent); a store that can't be opened is passed over.
 */
class AboutLinkAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")))
            return
        }
        val intent = LogConfig.buildMarketIntent()
        if (LogLevel.Debug <= LogConfig.logLevel) {
            Log.d("FLog.Market", intent.data.toString())
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }
}
