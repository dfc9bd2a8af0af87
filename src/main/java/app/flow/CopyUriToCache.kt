package app.flow

import android.net.Uri
import com.iq.zujimap.ui.act.ImportTrackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.Channels

class CopyUriToCache(val activity: ImportTrackActivity, val uri: Uri) {
    fun copy(scope: CoroutineScope): File? {
        val contentResolver = activity.getContentResolver()
        val openInputStream = contentResolver.openInputStream(uri)
        openInputStream?.use { stream ->
            val bytes = stream.available()
            // Imports larger than 128 KiB are refused
            if (bytes > 131072) {
                // copy runs on the IO dispatcher, so the message is posted to Main.
                scope.launch(Dispatchers.Main) {
                    showTooLarge(activity)
                }
                return null
            }
            // Keeps the original extension, e.g. "track.gpx" gives "import.gpx"; with no dot the
            // name is just "import". A null last segment throws.
            val extension = (uri.lastPathSegment!!).substringAfterLast('.', "")
            val name = File(activity.getCacheDir(), if (extension.isEmpty()) "import" else "import.$extension")
            // Removes an earlier import so its content cannot remain in the file.
            name.delete()
            name.deleteOnExit()
            // available() may fall short of the length (a pipe reports 0), so up to one byte past
            // the limit is copied and the size is checked again on what came.
            val copied = Channels.newChannel(stream).use { channel ->
                FileOutputStream(name).use { stream2 ->
                    stream2.channel.transferFrom(channel, 0L, 131073L)
                }
            }
            if (copied > 131072) {
                scope.launch(Dispatchers.Main) {
                    showTooLarge(activity)
                }
                return null
            }
            return name
        }
        // A URI the resolver cannot open also yields null.
        return null
    }
}
