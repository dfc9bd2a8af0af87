/*
 * A shared callback that takes an error, a POI result and an invocable, and does nothing.
 */
package app.geocode

import com.baidu.mapapi.search.poi.PoiResult

object NoopThreeArgFunction : Function3<Throwable, PoiResult, Ta.i_2, Unit> {
    override fun invoke(error: Throwable, result: PoiResult, invocable: Ta.i_2) {
        // 默认空实现
    }
}
