package app.crash

import android.os.Handler
import android.os.Looper
import com.iq.track.worker.Jobs
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ZujiServer

/**
 * The main loop's guard that the app installs when MainActivity starts its SDKs: a task that throws is reported and
 * the loop goes on; a crash in a frame (Choreographer.doFrame) ends it. Robolectric's main thread is the test's, so
 * the guard runs a looper thread of the test's own.
 */
@RunWith(RobolectricTestRunner::class)
class MainLoopCrashTest {
    private val workManager = run { ZujiServer.startShared(); Jobs.freshStart() }

    @After
    fun tearDown() = Jobs.finish(workManager)

    @Test
    fun aTaskThatThrowsIsReportedAndTheLoopGoesOnUntilAFrameCrashes() {
        Jobs.launchMain()
        val guard = Looper.getMainLooper().thread.uncaughtExceptionHandler
        assertTrue(guard is LooperCrashHandler)

        val ranAfter = CountDownLatch(1)
        val loop = Thread {
            Looper.prepare()
            val handler = Handler(Looper.myLooper()!!)
            handler.post { throw IllegalStateException("a task fails") }
            handler.post { throw IllegalStateException("another task fails") }
            handler.post { ranAfter.countDown() }
            handler.post {
                throw IllegalStateException("a frame fails").apply {
                    stackTrace = arrayOf(StackTraceElement("android.view.Choreographer", "doFrame", "Choreographer.java", 1))
                }
            }
            Looper.loop()
        }
        loop.uncaughtExceptionHandler = guard
        loop.start()
        assertTrue("the loop went on after two crashes", ranAfter.await(60, TimeUnit.SECONDS))
        loop.join(60_000)
        assertFalse("a frame's crash ends the loop", loop.isAlive)
    }
}
