/*
 * Checks that a photo row whose city is not yet known gets its city filled in once the app's start
 * jobs run. The test starts the shared BaiduWebServer and takes a WorkManager from
 * Jobs.freshStart. It then seeds one photo row straight into the media table, sets the
 * shouldLoadMedia flag, launches the main flow and waits for the photo scan. Last, it reads the
 * city table and the media table. tearDown passes that WorkManager to Jobs.finish, so freshStart
 * must have run before the test ends.
 */
package com.iq.track.worker

import androidx.room.util.performBlocking
import app.entity.MediaInfoEntity
import androidx.work.impl.WorkManagerImpl
import app.media.ConfigManager
import app.media.LogConfig
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BaiduWebServer

@RunWith(RobolectricTestRunner::class)
class UpdateCityWorkTest {
    private lateinit var workManager: WorkManagerImpl

    @After
    fun tearDown() = Jobs.finish(workManager)

    @Test
    fun aCityWithoutANameGetsOneFromTheGeocoder() {
        BaiduWebServer.startShared()
        workManager = Jobs.freshStart()
        // A photo kept by an earlier scan by West Lake (GCJ-02), its city not known yet
        val (lng, lat) = LogConfig.wgs84ToGcj02(120.1499, 30.2428).let { it[0] to it[1] }
        // encodeGeoHash takes latitude first, the reverse of the order wgs84ToGcj02 takes above.
        // The hash's first five characters are the key that the photo row and the expected city
        // row share.
        val hash = LogConfig.encodeGeoHash(lat, lng)
        val dao = TrackDB.getInstance().mediaDao()
        val photo = MediaInfoEntity(7, 1, lat, lng, 1_700_000_000_000L, 1_700_000_000L, hash.substring(0, 5), hash)
        // Inserts through the DAO's own insert adapter, inside a blocking writable Room
        // transaction on the IO dispatcher, so the row is in the database before the main flow
        // starts.
        runBlocking(Dispatchers.IO) { performBlocking(dao.db, false, true) { dao.mediaInfoInsertAdapter.insert(it, photo) } }
        ConfigManager.mmkv.encode("shouldLoadMedia", true)

        Jobs.launchMain()
        Jobs.waitForPhotoScan(workManager)

        val cities = runBlocking(Dispatchers.IO) {
            TrackDB.getInstance().openHelper.readableDatabase
                .query("SELECT geoCity, adCode, name, country FROM tb_city_info").use {
                    generateSequence { if (it.moveToNext()) List(4) { i -> it.getString(i) } else null }.toList()
                }
        }
        // Exactly one city row is expected, keyed by the same five-character prefix.
        assertEquals(listOf(listOf(hash.substring(0, 5), "330106", "杭州市", "中国")), cities)
        // The media table is expected to be empty after the scan: the seeded photo does not
        // outlive it.
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { dao.queryAll() })
    }
}
