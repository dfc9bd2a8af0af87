package app.area

import app.auth2.ApiFactory
import com.iq.zujimap.bean.MapStatisticBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * The statistics the server counts for the level the lit-city map shows, as a suspend lambda of its
 * flows (`StatisticsCoroutine(2, null)`: arity and completion, not kept). The level comes signed by the
 * login (FlagSuspendFunction 0): below 0 no one is logged in and all counts are 0; 0 cities, 1
 * provinces, 2 countries or regions. A failed request counts 0 too; the bean's type carries the level.
 */
class StatisticsCoroutine(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(level: Any?): Any? {
        val value = (level as Number).toInt()
        if (value < 0) return MapStatisticBean()
        return try {
            ApiFactory.mapApi.getLightUpStatistics(value).copy(type = value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MapStatisticBean(type = value)
        }
    }
}
