package com.iq.zujimap

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.startup.InitializationProvider
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the stand-in server, launches the launcher activity of the manifest in Robolectric, agrees
 * once to the user agreement if it is shown, saves a screenshot of the activity it opens (the home map) to target/start.png
 * and prints the texts on screen. Not part of `mvn test`.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        stubs.server.ZujiServer.startShared()
        stubs.server.BaiduWebServer.startShared()
        // Robolectric doesn't create the manifest's providers; androidx.startup's (WorkManager) as at process start
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<android.app.Activity>
        val controller = Robolectric.buildActivity(type, launcher).setup()
        var activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
        // A first launch shows the agreement: agree once, as a user would
        val agree = app.getString(R.string.agree)
        if (rule.onAllNodesWithText(agree).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithText(agree).performClick()
            rule.waitForIdle()
        }
        val next = shadowOf(activity).nextStartedActivity
        if (next != null) {
            // The launcher finished itself on leaving: its window goes
            if (activity.isFinishing) controller.pause().stop().destroy()
            @Suppress("UNCHECKED_CAST")
            val nextType = Class.forName(next.component!!.className) as Class<android.app.Activity>
            activity = Robolectric.buildActivity(nextType, next).setup().get()
            // The home reads the lit cities from the server on the IO threads
            repeat(20) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            rule.waitForIdle()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} saved to target/start.png; texts on screen:")
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
        node.children.forEach(::printTexts)
    }
}
