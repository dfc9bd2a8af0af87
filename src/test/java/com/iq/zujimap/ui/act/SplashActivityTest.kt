package com.iq.zujimap.ui.act

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.ConfigManager
import com.iq.zujimap.R
import motion.MotionController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // The settings store is one instance for the process: start each launch as a first one
    private val app: Application = ApplicationProvider.getApplicationContext<Application>().also {
        ConfigManager.getInstance().clearAll()
    }

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun text(id: Int) = app.getString(id)

    private fun nextStarted(splash: SplashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsTheAgreementAndAgreeingOpensTheHome() {
        val splash = launch()
        rule.onNodeWithText(text(R.string.agreement_title)).assertExists()
        rule.onNodeWithText(text(R.string.agree)).performClick()
        rule.waitForIdle()
        assertTrue(ConfigManager.getInstance().getBoolean("accept_agreement"))
        assertTrue(MotionController.agreed)
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingLeavesWithoutStoringConsent() {
        val splash = launch()
        rule.onNodeWithText(text(R.string.disagree)).performClick()
        rule.waitForIdle()
        assertFalse(ConfigManager.getInstance().getBoolean("accept_agreement"))
        assertTrue(splash.isFinishing)
        assertEquals(null, nextStarted(splash))
    }

    @Test
    fun aLaterLaunchGoesStraightToTheHome() {
        ConfigManager.mmkv.encode("accept_agreement", true)
        val splash = launch()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }
}
