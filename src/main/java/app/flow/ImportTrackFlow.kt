/*
 * Copies the incoming content URI into the app cache on the IO dispatcher, then passes the copy to
 * MainActivity as a file URI with the incoming MIME type and finishes the import activity. A null
 * copy result finishes the activity without launching anything. Otherwise the launch flags depend
 * on whether AppContext.activities holds a MainActivity that is neither finishing nor destroyed.
 */
package app.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.context.AppContext
import com.iq.zujimap.ui.act.ImportTrackActivity
import com.iq.zujimap.ui.act.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportTrackFlow (val activity: ImportTrackActivity, val intent: Intent, val uri: Uri) {
    suspend fun importTrack() {
        // withContext waits for its child coroutines, so a too-large notice launched inside copy
        // runs before this call returns.
        val IOResult = withContext(Dispatchers.IO) {
            CopyUriToCache(activity, uri).copy(this)
        }
        if (IOResult == null) {
            activity.finish()
            return
        }
        val isMainAlive =
            AppContext.activities.toList().any { it: Activity ->
                it is MainActivity && !it.isFinishing && !it.isDestroyed
            }
        val launchIntent = Intent()
        launchIntent.setClass(activity, MainActivity::class.java)
        // Reuse a live MainActivity, otherwise start it in a fresh task
        if (!isMainAlive) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        launchIntent.setDataAndType(Uri.fromFile(IOResult), intent.type)
        activity.startActivity(launchIntent)
        activity.finish()
    }
}
