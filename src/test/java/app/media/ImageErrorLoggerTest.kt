/*
 * Checks that ImageErrorLogger reports a failed Coil load on the FLog.Coil tag at warn level,
 * carrying the load's IOException. It also checks that the logger writes nothing once
 * LogConfig.logLevel is raised to Error. The level is global, so resetLevel restores Warn after
 * each test.
 */
package app.media

import android.app.Application
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A failed image load is logged through the one log level, LogConfig.logLevel. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ImageErrorLoggerTest {

    @After
    fun resetLevel() {
        // Left at Error, this global level would silence image errors in every later test in the
        // same process.
        LogConfig.logLevel = LogLevel.Warn
    }

    @Test
    fun failedLoadIsWarnedAtWarnAndSilentAboveIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val request = ImageRequest.Builder(context).data("missing.png").build()
        val error = ErrorResult(null, request, IOException("not found"))

        LogConfig.logLevel = LogLevel.Warn
        ImageErrorLogger().onError(request, error)
        val logs = ShadowLog.getLogsForTag("FLog.Coil")
        assertEquals(1, logs.size)
        assertEquals(Log.WARN, logs[0].type)
        assertTrue(logs[0].throwable is IOException)

        // Drops the warning captured above, so the emptiness check below sees only the second
        // call.
        ShadowLog.clear()
        LogConfig.logLevel = LogLevel.Error
        ImageErrorLogger().onError(request, error)
        assertTrue(ShadowLog.getLogsForTag("FLog.Coil").isEmpty())
    }
}
