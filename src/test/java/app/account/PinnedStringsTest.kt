/*
 * Checks that resources looked up by pinned numeric ids resolve as expected: the tonal button's
 * label, the today tab's title and the marker drawable, whose bitmap is loaded into a Compose
 * state.
 */
package app.account

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.runtime.mutableStateOf
import app.footprint2.BitmapLoadCoroutine
import app.track3.TodayTab
import com.baidu.mapapi.map.BitmapDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// The recovered code names its strings and drawables by number; public.xml pins them there.
@RunWith(AndroidJUnit4::class)
class PinnedStringsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A fresh activity is built for each test, because JUnit creates a new instance per test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun tonalButtonShowsItsLabelAtTheGivenNumber() {
        activity.setContent { Row { FilledTonalButtonContent.content(this) } }
        rule.onNodeWithText("确认").assertExists()
    }

    @Test
    fun todayTabCarriesItsTitle() {
        assertEquals("今天", activity.getString(TodayTab.INSTANCE.resId))
    }

    @Test
    fun photoMarkerIconIsThePinnedDrawable() {
        val state = mutableStateOf<BitmapDescriptor?>(null)
        // The state is read right after the constructor, so the bitmap must be filled
        // synchronously.
        BitmapLoadCoroutine(activity, state)
        val bitmap = state.value?.bitmap
        assertNotNull(bitmap)
        // The numeric id must map to this drawable's entry name.
        assertEquals("ic_marker_photo", activity.resources.getResourceEntryName(2131231190))
        assertEquals(96, bitmap!!.width)
    }
}
