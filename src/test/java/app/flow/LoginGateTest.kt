package app.flow

import androidx.startup.InitializationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.login.ui.PhoneAuthHelper
import app.media.UserSession
import com.iq.zujimap.ui.act.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The login gate the home runs (ActivityDismissCoroutine through PhoneAuthHelper). */
@RunWith(AndroidJUnit4::class)
class LoginGateTest {

    // Robolectric doesn't create the manifest's providers: androidx.startup's, as at process start,
    // initialises WorkManager for the jobs MainActivity launches. The home reads the user's cities
    // from the server: started before ApiFactory is first touched
    private fun home(): MainActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        stubs.server.ZujiServer.startShared()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun runGate(activity: MainActivity) = runBlocking {
        (ActivityDismissCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    @Test
    fun aLoggedOutUserIsSentToLogin() {
        UserSession.clear()
        val home = home()
        runGate(home)
        assertEquals(PhoneAuthHelper.LOGIN_ACTIVITY, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun aLoggedInUserIsLetThrough() {
        UserSession.saveTokens("header.payload.signature", "refresh")
        val home = home()
        runGate(home)
        assertNull(shadowOf(home).nextStartedActivity)
        UserSession.clear()
    }
}
