package app.track.locate

import app.database.migration.MediaDao
import app.entity.CityInfoEntity
import com.iq.track.worker.UpdateCityWorker
import kotlinx.coroutines.sync.Semaphore

/**
 * 城市更新协程
 *
 * @param scope 并发信号量
 * @param worker 工作对象
 * @param repository 媒体数据访问对象
 * @param cityInfo 城市信息实体
 */
class UpdateCityCoroutine(
    private val scope: Semaphore,
    private val worker: UpdateCityWorker,
    private val repository: MediaDao,
    private val cityInfo: CityInfoEntity
) {
    /**
     * The permit is held while the city name updates, and finally releases it on failure or
     * cancellation.
     */
    suspend fun run() {
        scope.acquire()
        try {
            UpdateCityWorker.updateCityName(worker, repository, cityInfo)
        } finally {
            scope.release()
        }
    }
}
