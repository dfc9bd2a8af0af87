/*
 * Fetches the admin-area list, turns it into a per-id count map and a set of district ids, and
 * publishes both on the view model before marking it loaded. If the first request throws,
 * retryAreas takes over with its own counter starting at zero. A null from either path returns
 * early and leaves the view model untouched.
 */
package app.area

import android.util.SparseIntArray
import app.auth2.ApiFactory
import app.display.LifecycleScopes.launchOnScope
import app.log.FLogger
import com.iq.zujimap.bean.AdminAreaBean
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import Td.o_2

/**
 * en: Load the admin-area tree and seed the per-parent counts and the selected-area set.
 * zh: 加载行政区域树并初始化计数与已选区域集合。
 */
internal class AreaCountSync(private val viewModel: AreaViewModel) {

    suspend fun run() {
        val result = try {
            ApiFactory.zujiApi.getMyCitys()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            FLogger.logError(t)
            null
        } ?: retryAreas()
        if (result == null) return

        val countMap = SparseIntArray(128)
        val solidIds = hashSetOf<Int>()
        result.forEach { source ->
            val districts = source.children.orEmpty()
            // Sources without children add nothing, so a parent is counted only for children that
            // have districts.
            if (districts.isEmpty()) return@forEach
            // Two sources under pid 5 with 3 districts each end as 5→2 and each source id→3.
            countMap.put(source.pid, countMap.get(source.pid, 0) + 1)
            countMap.put(source.id, districts.size)
            solidIds.addAll(districts.map { it.id })
        }

        viewModel.launchOnScope { viewModel.codeMap.value = countMap }
        viewModel.allAreas.value = solidIds
        viewModel.loaded = true
    }

    // Retries network errors with growing delays and server errors a few times; logs the final failure.
    private suspend fun retryAreas(): List<AdminAreaBean>? {
        val maxRetries = 10
        var retryCount = 0L
        while (true) {
            try {
                return ApiFactory.zujiApi.getMyCitys()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Network failures retry up to 10 times, waiting 500, 1000, 2000 ms and so on.
                if ((e is SocketException || e is UnknownHostException) && retryCount < maxRetries) {
                    delay((retryCount * 1000).coerceIn(500L, 30000L))
                    retryCount++
                    continue
                }
                // retryCount is shared, so an o_2 outside 401..409 is retried only while fewer
                // than 3 retries have happened, waiting 500, 1500, 2500 ms.
                if (e is o_2 && e.code() !in 401..409 && retryCount < minOf(maxRetries / 2, 3)) {
                    delay(500 + retryCount * 1000)
                    retryCount++
                    continue
                }
                FLogger.logError(e)
                return null
            }
        }
    }
}
