package app.area

import app.auth2.ApiFactory
import com.iq.zujimap.bean.CitiesBean
import java.util.concurrent.CancellationException

/**
 * en: Persist the chosen city ids to the backend.
 * zh: 将所选城市 id 提交到后台。
 */
internal class CitiesUploader(private val cities: List<Int>) {

    suspend fun run(): Result<Unit> {
        return try {
            // Cancellation propagates. Every other failure is returned as Result.failure for the
            // caller to handle.
            ApiFactory.mapApi.coverCity(CitiesBean(cities))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
