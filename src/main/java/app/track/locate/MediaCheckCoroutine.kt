/*
 * Runs one CheckMediaWorker.checkMediaFile call while holding a permit of the given semaphore, so
 * callers sharing the semaphore cap how many checks run at once.
 */
package app.track.locate

import app.database.migration.MediaDao
import app.entity.MediaInfoEntity
import com.iq.track.worker.CheckMediaWorker
import kotlinx.coroutines.sync.Semaphore

/**
 * 媒体文件检查协程
 */
class MediaCheckCoroutine(
    private val scope: Semaphore,
    private val worker: CheckMediaWorker,
    private val repository: MediaDao,
    private val track: MediaInfoEntity
) {
    suspend fun run() {
        scope.acquire()
        try {
            worker.checkMediaFile(repository, track)
        } finally {
            scope.release()
        }
    }
}
