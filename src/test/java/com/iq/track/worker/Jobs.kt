package com.iq.track.worker

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.context.AppContext
import app.media.ConfigManager
import com.iq.track.repository.TrackDB
import com.iq.zujimap.ui.act.MainActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the background jobs' tests share: a fresh start, MainActivity, waiting for the workers. */
object Jobs {
    /**
     * Empty settings and TrackDB, and WorkManager set up as its test helper does (an in-memory
     * work database for this test's application, a clock the test moves). androidx.work:work-testing
     * is not served at the build's WorkManager version (2.10.3), so its driver is not used.
     */
    fun freshStart(): WorkManagerImpl {
        val app: Application = RuntimeEnvironment.getApplication()
        AppContext.instance = app
        ConfigManager.clearAll()
        runBlocking(Dispatchers.IO) { TrackDB.getInstance().clearAllTables() }
        // WorkManager's clock follows the main looper's, which the tests move on
        val start = System.currentTimeMillis() - SystemClock.uptimeMillis()
        val configuration = Configuration.Builder().setClock { start + SystemClock.uptimeMillis() }.build()
        val workManager = TestWorkManager.create(app, configuration)
        WorkManagerImpl.setDelegate(workManager)
        reviveUiDispatcher()
        return workManager
    }

    /**
     * AndroidUiDispatcher.Main (where paging's lists present their pages and Compose sends its snapshot
     * notifications) is one for the JVM: a test that ended while it waited for its posted turn leaves it
     * waiting for good, as each test's main looper starts empty. Post its turn again.
     */
    fun reviveUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
    }

    /** Cancels what is left and lets WorkManager go, so later tests don't find this test's. */
    fun finish(workManager: WorkManagerImpl) {
        workManager.cancelAllWork().result.get()
        // Cancelled periodic work can leave its constraint trackers listening, and a tracker that
        // stops later unregisters its receiver from a context that is gone (an error in a later
        // test): once WorkManager's task thread has run what is queued, stop them while this
        // test's context still holds their receivers
        val drained = CountDownLatch(1)
        workManager.workTaskExecutor.executeOnTaskThread { drained.countDown() }
        drained.await(5, TimeUnit.SECONDS)
        val listeners = ConstraintTracker::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        workManager.trackers.run { listOf(batteryChargingTracker, batteryNotLowTracker, networkStateTracker, storageNotLowTracker) }
            .forEach { tracker ->
                val listening = listeners.get(tracker) as MutableSet<*>
                if (listening.isNotEmpty()) {
                    listening.clear()
                    tracker.stopTracking()
                }
            }
        WorkManagerImpl.setDelegate(null)
        TrackWorker.sharedLogger?.cancel()
        TrackWorker.sharedLogger = null
        AppContext.enabledFlow.value = false
    }

    /** Launches MainActivity as the app does after the splash; it starts the background jobs. */
    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Waits on [done]: runs what the main looper holds and [idle] (a screen's frames and effects), checks,
     * and else lets the other threads (workers, IO, the stand-in servers) go on a little, for as long
     * as that takes on a loaded machine. The 5-minute ceiling only stops a test that hangs.
     */
    fun waitUntil(what: String, idle: () -> Unit = {}, done: () -> Boolean) {
        val hung = System.nanoTime() + TimeUnit.MINUTES.toNanos(5)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            idle()
            if (runCatching(done).getOrDefault(false)) return
            if (System.nanoTime() > hung) fail("still waiting after 5 minutes: $what")
            Thread.sleep(20)
        }
    }

    fun uniqueWork(workManager: WorkManagerImpl, name: String): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork(name).get()

    /** Waits until the photo scan (scan, check, city names) has run to its end. */
    fun waitForPhotoScan(workManager: WorkManagerImpl) = waitUntil("the photo scan done") {
        val infos = workManager.getWorkInfosByTag("loadMedia").get()
        infos.size == 3 && infos.all { it.state == WorkInfo.State.SUCCEEDED }
    }
}
