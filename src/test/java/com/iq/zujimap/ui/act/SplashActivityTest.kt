/*
 * Drives the splash screen's consent flow under Robolectric with a Compose rule. Each test builds
 * a fresh SplashActivity, then clicks a button or taps inside the notice text. Results are read
 * from three places: the accept_agreement flag in ConfigManager, the activity that Robolectric
 * recorded as started next, and whether the splash is finishing. JUnit creates a new instance for
 * each test, so the app field's initializer wipes ConfigManager before every launch, and each
 * launch starts as a first one. The last test sets the flag before launching, to take the path of
 * a returning user.
 */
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // The settings store is one instance for the process: start each launch as a first one
    private val app: Application = ApplicationProvider.getApplicationContext<Application>().also {
        ConfigManager.getInstance().clearAll()
    }

    /**
     * setup() takes the activity through create, start and resume, so its Compose content exists
     * before the rule queries it.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun text(id: Int) = app.getString(id)

    /**
     * Class name of the intent the splash last started, or null when it started none.
     */
    private fun nextStarted(splash: SplashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsTheAgreementAndAgreeingOpensTheHome() {
        val splash = launch()
        rule.onNodeWithText("\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u6307\u5f15").assertExists()
        rule.onNodeWithText(text(R.string.agree)).performClick()
        rule.waitForIdle()
        assertTrue(ConfigManager.getInstance().getBoolean("accept_agreement"))
        // Agreeing also sets MotionController.agreed, a flag kept outside the settings store.
        assertTrue(MotionController.agreed)
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun thePrivacyLinkOfTheNoticeOpensThePrivacyPolicy() {
        val splash = launch()
        val notice = rule.onNodeWithText("《隐私政策》", substring = true)
        val node = notice.fetchSemanticsNode()
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the laid-out text, which gives the position of
        // each character, so the link can be hit by coordinates inside the one text node.
        node.config.getOrNull(SemanticsActions.GetTextLayoutResult)!!.action!!.invoke(layouts)
        val layout = layouts.single()
        // The index of 《 plus two falls on the second character of the link's name. For example,
        // if 《 sits at index 30, the tap goes to the box of character 32.
        val at = layout.layoutInput.text.text.indexOf("《隐私政策》") + 2
        // Taps the centre of that character's bounding box, in the node's own coordinates.
        notice.performTouchInput { click(layout.getBoundingBox(at).center) }
        rule.waitForIdle()
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(text(R.string.privacy_policy), web.getStringExtra("title"))
        assertTrue(web.getStringExtra("url")!!.endsWith("privacy.html"))
        // Opening the policy does not count as consent.
        assertFalse(ConfigManager.getInstance().getBoolean("accept_agreement"))
    }

    @Test
    fun disagreeingLeavesWithoutStoringConsent() {
        val splash = launch()
        rule.onNodeWithText(text(R.string.disagree)).performClick()
        rule.waitForIdle()
        assertFalse(ConfigManager.getInstance().getBoolean("accept_agreement"))
        assertTrue(splash.isFinishing)
        // Disagreeing starts no activity: the splash only finishes.
        assertEquals(null, nextStarted(splash))
    }

    @Test
    fun aLaterLaunchGoesStraightToTheHome() {
        ConfigManager.mmkv.encode("accept_agreement", true)
        val splash = launch()
        // Idles the main looper so that work the splash posts on start has run before the check,
        // because no click happens on this path.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }
}
