/*
 * Renders ConfirmDialog in a bare ComponentActivity with a visible DialogStateHolder, then clicks
 * 取消 and 确定 in turn, checking a counter and the holder's flags after each.
 */
package app.dialog

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The confirm dialog of the delete confirmations: confirm runs its action and dismisses, cancel only dismisses. */
@RunWith(AndroidJUnit4::class)
class ConfirmDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun confirmRunsTheActionAndCancelOnlyDismisses() {
        var deleted = 0
        val holder = DialogStateHolder { null }
        // Visible from the start, so the dialog is composed on the first frame.
        holder.visible.value = true
        val action = V.X_2(mutableStateOf<() -> Unit>({ deleted++ }))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { ConfirmDialog("删除这条轨迹？", "删除后无法恢复", holder, action, 0).invoke(currentComposer, 0) } }
        // Idling the main looper lets the first composition finish before the rule looks for
        // nodes.
        shadowOf(Looper.getMainLooper()).idle()

        rule.onNodeWithText("删除后无法恢复").assertExists()
        rule.onNodeWithText("取消").performClick()
        rule.waitForIdle()
        assertEquals(0, deleted)
        assertEquals(false, holder.visible.value)
        assertEquals(true, holder.dismissRequested.value)

        // Cancel left visible false, so it is set again to show the dialog for the confirm half.
        holder.visible.value = true
        rule.onNodeWithText("确定").performClick()
        rule.waitForIdle()
        assertEquals(1, deleted)
        assertEquals(false, holder.visible.value)
    }
}
