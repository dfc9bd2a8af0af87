/*
 * Checks how TrackWorker is scheduled and what it records. Jobs.freshStart gives each test a clean
 * WorkManager, settings and TrackDB. Settings are written to ConfigManager before MainActivity
 * starts, and the test then drives the shadow LocationManager, connectivity and battery so the
 * periodic work can run. Fixes fed to the location manager are read back as TrackPointEntity rows
 * of the track getTrack returns. Jobs.finish cancels the work after each test, so later tests
 * don't find it.
 */
package com.iq.track.worker

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.media.ConfigManager
import app.media.LogConfig
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.ui.act.MainActivity
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TrackWorkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Its shadow enables providers, feeds fixes through simulateLocation and shows the GPS
     * requests the app has made.
     */
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        workManager = Jobs.freshStart()
        // Location is on and GPS is enabled, so the app's client can register GPS requests, which
        // the tests wait for.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = Jobs.finish(workManager)

    /** The [n]th satellite fix (WGS-84) with a good signal, taken at [time]; a minute apart on the device. */
    private fun fix(n: Int, lat: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 116.39
        accuracy = 10f
        this.time = time
        // n * 60_000_000_000 ns is n minutes. For example, fix 2 is stamped 120 s after the
        // current elapsed realtime.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + n * 60_000_000_000L
        extras = Bundle().apply {
            // Signal extras on the fix, next to its 10 m accuracy.
            putInt("satellites", 12)
            putInt("meanCn0", 35)
        }
    }

    @Test
    fun trackEnabledSchedulesTheWorkerAndItsFixesBecomeATrack() {
        ConfigManager.mmkv.encode("track_enable", true)
        ConfigManager.mmkv.encode("background_track_enabled", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Jobs.launchMain()

        // The app enqueues the work after launch, so the test polls until the unique name
        // "trackWorker" exists.
        Jobs.waitUntil("TrackWorker enqueued") { Jobs.uniqueWork(workManager, "trackWorker").isNotEmpty() }
        val info = Jobs.uniqueWork(workManager, "trackWorker").single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(TrackWorker::class.java.name in info.tags)
        // 15 minutes is 900000 ms.
        assertEquals(Duration.ofMinutes(15).toMillis(), info.periodicityInfo!!.repeatIntervalMillis)

        // It runs 5 s after the schedule, on a validated network with a battery not low
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A network with both INTERNET and VALIDATED capabilities, set on the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // 80 of 100 is 80% while discharging. A sticky broadcast stays readable by battery
        // trackers that start after it was sent.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // WorkManager's clock from freshStart follows SystemClock.uptimeMillis, so moving the main
        // looper 5 s on also lets the work's delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Jobs.waitUntil("the location client started") {
            shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()
        }
        // Later than any point recorded before, and all on one day
        var base = System.currentTimeMillis() + 60_000L
        val zone = ZoneId.systemDefault()
        // Fixes fall from base + 60 s to base + 240 s, so base + 300 s bounds them. If that lands
        // on the next local day, base becomes 00:01 of tomorrow and all four share that day.
        if (Instant.ofEpochMilli(base + 300_000L).atZone(zone).toLocalDate() != Instant.ofEpochMilli(base).atZone(zone).toLocalDate()) {
            base = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() + 60_000L
        }
        // A fix more than 30 minutes old is not recorded
        shadowOf(locationManager).simulateLocation(fix(0, 39.95, System.currentTimeMillis() - 40 * 60_000L))
        // Latitudes 39.900, 39.906, 39.912 and 39.918, about 667 m and one minute apart.
        val fixes = (1..4).map { fix(it, 39.894 + it * 0.006, base + it * 60_000L) }
        for (f in fixes) {
            shadowOf(locationManager).simulateLocation(f)
        }

        val dao = TrackDB.getInstance().trackDao()
        fun stored() = runBlocking(Dispatchers.IO) {
            dao.getTrack()?.let { it to dao.getTrackPoints(it.uuid)!!.map { p -> p as TrackPointEntity } }
        }
        // Polls until at least as many points are stored as were sent in the four fixes.
        Jobs.waitUntil("the points stored") { (stored()?.second?.size ?: 0) >= fixes.size }
        val points = stored()!!.second
        // Exact equality of times also shows the 40-minute-old fix 0 was not stored.
        assertEquals(fixes.map { it.time }, points.map { it.time })
        // Kept in GCJ-02, as the location option asks
        val gcj = LogConfig.wgs84ToGcj02(116.39, fixes[0].latitude)
        assertEquals(gcj[1], points[0].lat, 1e-6)
        assertEquals(gcj[0], points[0].lng, 1e-6)
    }

    @Test
    fun withoutBackgroundTrackingTheFixesAreTakenWhileTheAppIsInSight() {
        // Only track_enable is set, and no background location permission is granted.
        ConfigManager.mmkv.encode("track_enable", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val requests = { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER) }
        Jobs.waitUntil("the location client started") { requests().isNotEmpty() }
        // The fixes come through the activity's client, so no periodic work is scheduled.
        assertEquals(emptyList<WorkInfo>(), Jobs.uniqueWork(workManager, "trackWorker"))

        // Leaving the screen must remove the GPS request.
        main.pause().stop()
        Jobs.waitUntil("the location client stopped") { requests().isEmpty() }
    }

    @Test
    fun trackDisabledCancelsTheWork() {
        val request = PeriodicWorkRequest.Builder(TrackWorker::class.java, Duration.ofMinutes(15L)).build()
        // The work exists before launch, so the test sees what the app does with work it finds
        // already enqueued.
        workManager.enqueueUniquePeriodicWork("trackWorker", ExistingPeriodicWorkPolicy.KEEP, request).result.get()
        ConfigManager.mmkv.encode("track_enable", false)
        // With track_enable false, the launch must cancel the existing work, which stays listed
        // under the name with state CANCELLED.
        Jobs.launchMain()

        Jobs.waitUntil("the work cancelled") {
            Jobs.uniqueWork(workManager, "trackWorker").single().state == WorkInfo.State.CANCELLED
        }
    }
}
