/*
 * Asks the API for the unlocked group ids, retries some failures after a delay, then emits once
 * whether the distinct ids cover every required group. The required ids run from 1 up to a quarter
 * of a string array's length.
 */
package app.map.track

import app.auth2.ApiFactory
import app.context.AppContext
import com.iq.zujimap.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.math.min

// Loads the unlocked groups with retries and emits whether every required group is unlocked.
suspend fun retryLoadUnlockGroups(collector: FlowCollector<Boolean>) {
    val context = AppContext.get()
    val perGroupArray = context.resources.getStringArray(R.array.unlock_group_entries2)
    // For example, 20 entries give 1..4, so access needs all four of the ids 1, 2, 3 and 4.
    val requiredGroups = 1 until perGroupArray.size / 4

    val maxRetries = 5
    var retryCount = 0L
    // Stays null when the request finally fails.
    var groups: List<Int>? = null
    while (true) {
        try {
            groups = ApiFactory.apiRef.listUnlockGroup()
            break
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting flow stops instead of retrying.
            throw e
        } catch (throwable: Throwable) {
            // Network errors retry up to five times, waiting 500, 1000, 2000, 3000 and 4000 ms.
            if ((throwable is SocketException || throwable is UnknownHostException) && retryCount < maxRetries) {
                // Network errors back off linearly, bounded to 0.5 .. 30 seconds.
                delay((retryCount * 1000L).coerceIn(500L, 30000L))
            } else {
                // Other errors, and HTTP 401 to 409, stop at once; the remaining HTTP codes retry
                // only while the shared count is below 2.
                if (throwable !is HttpException || throwable.code() in 401 until 410) {
                    break
                }
                val maxHttpRetries = min(maxRetries / 2, 3)
                if (retryCount >= maxHttpRetries) {
                    break
                }
                delay(1000L * retryCount + 500L)
            }
            retryCount++
        }
    }
    val size = if (groups != null) {
        groups.filter { it in requiredGroups }.distinct().size
    } else {
        0
    }
    val hasAccess = size == requiredGroups.last
    collector.emit(hasAccess)
}
