/*
 * Drives CommonUtils.showToast and showShortText on Robolectric's main looper, then reads the
 * result through ShadowToast. The toaster posts its work rather than showing a toast at once, so
 * each request is checked only after settle has run the looper forward.
 */
package app.util2

import android.os.Looper
import android.widget.Toast
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The toaster (CommonUtils.showToast): the duration by the text's length, and only the latest of quick requests shown. */
@RunWith(AndroidJUnit4::class)
class ToasterTest {
    /**
     * Runs whatever is posted on the main looper for the next 300 ms, so any delayed toast has
     * been shown before the asserts.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun shortTextShowsShortLongTextLongAndANewerRequestReplacesAPendingOne() {
        CommonUtils.showToast("已保存到系统相册")
        settle()
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)

        val long = "注销申请已提交，系统审核后将删除账号，请耐心等待"
        CommonUtils.showToast(long)
        settle()
        assertEquals(long, ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)

        // Clearing ShadowToast makes shownToastCount count only the three requests below. Two
        // texts and then an empty one end in one toast with the second text, so the empty request
        // neither shows nor replaces it.
        ShadowToast.reset()
        CommonUtils.showShortText("第一条")
        CommonUtils.showShortText("第二条")
        CommonUtils.showToast("")
        settle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("第二条", ShadowToast.getTextOfLatestToast())
    }
}
