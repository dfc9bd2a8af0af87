package geolistener

import cancellation.CancellableTask
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import geocode.GeoCoderHolder

/** The reverse geocode's listener: the coder is released and the waiting task resumed with the result. */
class GeoCodeResultHandler(private val holder: GeoCoderHolder, private val task: CancellableTask) : OnGetGeoCoderResultListener {
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
        holder.geoCoder?.destroy()
        task.resumeWith(Result.success(result))
    }
}
