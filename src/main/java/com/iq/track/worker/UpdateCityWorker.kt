/*
 * Runs as a WorkManager job that refreshes stored city records by reverse geocoding their
 * coordinates. doWork reads every record from the TrackDB MediaDao and launches one child
 * coroutine per record inside coroutineScope, so it reports success only after all updateCityName
 * calls have finished. Each call fetches a geocode response, picks a place name and writes a new
 * CityInfoEntity back with db.update. Network or parse errors leave the record as it was.
 */
package com.iq.track.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.database.migration.MediaDao
import app.entity.CityInfoEntity
import app.geocode.ReverseGeocodingRequest
import app.auth2.ApiFactory as JsonParser
import app.media.LogConfig
import app.media.LogLevel
import app.network.GeocodeService
import com.iq.track.bean.ReverseGeocodeBean
import com.iq.track.repository.TrackDB
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UpdateCityWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        /**
         * Keeps the record's geoCity, lat and lng and replaces only the code, name and country
         * fields with values from the response.
         */
        @JvmStatic
        suspend fun updateCityName(
            worker: UpdateCityWorker,
            db: MediaDao,
            cityInfo: CityInfoEntity
        ) {
            val request = ReverseGeocodingRequest(cityInfo.lat, cityInfo.lng, 2028)
            val url = request.buildUrl()
            // address is null when the response is unsuccessful, when the body parses to null, or
            // when any non-cancellation Throwable occurs.
            val address = try {
                // use closes the response whether parsing succeeds or throws.
                GeocodeService.fetch(url).use { response ->
                    if (response.isSuccessful) {
                        val body = response.body!!
                        val fetchJson = JsonParser.moshi
                            .adapter(ReverseGeocodeBean::class.java)
                            .fromJson(body.source())
                        fetchJson?.result?.address
                    } else {
                        null
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the work still ends this coroutine instead of the
                // cancellation being swallowed by the Throwable catch below.
                throw e
            } catch (_: Throwable) {
                null
            }
            if (address != null) {
                val district = address.district
                val province = address.province
                val city = address.city
                val country = address.country
                // Fall back from the most specific non-empty name; give up if all are empty
                val targetCity = when {
                    city.length > 0 -> city
                    province.length > 0 -> province
                    district.length > 0 -> district
                    country.length > 0 -> country
                    else -> return
                }
                // Example: with an empty city and province "P", "P" is stored as the name, and the
                // country is still kept in its own field.
                val cityCode = address.adcode
                val update = CityInfoEntity(
                    cityInfo.geoCity,
                    cityInfo.lat,
                    cityInfo.lng,
                    cityCode,
                    targetCity,
                    country
                )
                db.update(update)
            }
        }
    }

    override suspend fun doWork(): Result {
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Worker", "UpdateCityWorker")
        }
        val db = TrackDB.getInstance().mediaDao()
        val branches = db.queryBranches()
        // setBranches runs only when queryBranches returns a non-empty list, and it runs before
        // the records are read.
        if (branches.isNotEmpty()) {
            db.setBranches(branches)
        }
        val result = db.queryAll()
        // coroutineScope waits for every launched child; an exception escaping one child, such as
        // from db.update, cancels the others and fails doWork.
        coroutineScope {
            for (cityInfo in result) {
                launch { updateCityName(this@UpdateCityWorker, db, cityInfo) }
            }
        }
        return Result.success()
    }
}
