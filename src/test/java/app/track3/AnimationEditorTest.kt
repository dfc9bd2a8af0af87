/*
 * Robolectric and Compose UI tests drive the animation editor through the splash and main
 * activities against a shared stub server. Each test is reset by setUp, launched with start(),
 * sent to the "animation_edit" route, and then polled with waitFor until a screen condition holds.
 * addBySearch adds one place through the search dialog. The tests then check the places' on-screen
 * order with top(), the auto-saved places with saved(), an Excel export and import round trip,
 * saving and loading a draft, and the refusal of a sheet without place or coordinate columns.
 */
package app.track3

import com.iq.track.worker.Jobs
import app.dialog.PersistentLongStore
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.media.AutoSaveBean
import java.io.File
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.ConfigManager
import app.media.UserSession
import com.iq.zujimap.App
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.ZujiServer

/** The animation editor (route "animation_edit") from the start: places added by search, kept in order. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class AnimationEditorTest {
    /**
     * The rule launches no activity of its own; Robolectric builds the activities and the rule
     * finds their Compose content.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        ZujiServer.startShared()
        // With the stored config cleared, the agreement is unanswered again, so start() has to tap
        // the agree button.
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
        // The clicks' last times live as long as the process; each test starts as a new one
        PersistentLongStore.putLong(0L, "anim")
    }

    /** Launches the launcher activity (agreeing on the first launch) and the home it opens. */
    private fun start(): ActivityController<MainActivity> {
        // setup() runs the splash through create, start and resume, which puts the agreement
        // dialog on screen when it is still unanswered.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        if (!ConfigManager.getBoolean("accept_agreement")) {
            rule.onNodeWithText(app.getString(R.string.agree)).performClick()
            rule.waitForIdle()
        }
        // The intent that the splash started is reused to build the home activity, so the home
        // gets what the splash passed on.
        val home = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, home).setup()
    }

    /**
     * Each polling step runs the main looper for 50 ms and then waits for Compose to go idle
     * before the condition is checked.
     */
    private fun waitFor(what: String, done: () -> Boolean) =
        Jobs.waitUntil(what, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rule.waitForIdle() }, done)

    /**
     * Fetching all matching nodes gives an empty list instead of throwing when the text is absent,
     * so this can be polled safely.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * A smaller top means higher on screen; onNodeWithText fails when the text matches no node or
     * more than one.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun addBySearch(keyword: String, address: String) {
        // The button takes one click in 500 ms (DispatchTask 5), counted on the uptime clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The editor must be showing, because the add button is found by its text.
        rule.onNodeWithText("添加地点").performClick()
        rule.waitForIdle()
        // The search dialog is expected to have exactly one text field; onNode fails if there are
        // several.
        rule.onNode(hasSetTextAction()).performTextInput(keyword)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor("the place $keyword") { shown(address) }
        rule.onNodeWithText(address).performClick()
        // The editor's "生成视频" button showing again means the dialog has closed and the place was
        // taken.
        waitFor("the editor") { shown("生成视频") }
    }

    @Test
    fun threePlacesAddedAreKeptInOrderAndSurviveARestart() {
        val first = start()
        first.get().navController.navigate("animation_edit")
        // A first opening shows the sample track; clearing leaves an empty start and end.
        waitFor("the sample track") { shown("[示例]上海") }
        // Clearing asks for confirmation, so "确定" is tapped before the empty start and end appear.
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { shown("选择起点") && !shown("[示例]上海") }

        addBySearch("外滩", "上海市黄浦区中山东一路")
        addBySearch("西湖", "浙江省杭州市西湖区龙井路1号")
        addBySearch("广州塔", "广东省广州市海珠区阅江西路222号")
        waitFor("three places") { shown("外滩") && shown("西湖") && shown("广州塔") }
        // Places listed as 外滩, 西湖, 广州塔 must have strictly increasing tops, in the order they were
        // added.
        assert(top("外滩") < top("西湖") && top("西湖") < top("广州塔"))
        rule.onNodeWithText("3").assertExists()

        // The app is closed and started again: the editor opens with the same places.
        first.pause().stop().destroy()
        // The config is not cleared here, so the agreement step is skipped if the first run stored
        // acceptance.
        val second = start()
        second.get().navController.navigate("animation_edit")
        waitFor("the restored places") { shown("外滩") && shown("西湖") && shown("广州塔") }
        assert(top("外滩") < top("西湖") && top("西湖") < top("广州塔"))
        // The sample place staying hidden shows that the restored places replaced the sample
        // track.
        assertEquals(false, shown("[示例]上海"))
    }

    @Test
    fun twoMovesTappedWhileThePlacesAreBusyBothTakeEffect() {
        val main = start()
        main.get().navController.navigate("animation_edit")
        waitFor("the sample track") { shown("[示例]上海") && shown("[示例]广州塔") }
        // The ViewModel is scoped to the current back stack entry, so this is the same instance
        // that the editor's screen uses.
        val viewModel = ViewModelProvider(main.get().navController.currentBackStackEntry!!)[AnimTrackViewModel::class.java]
        // The first place is moved down twice while another change holds the places' lock.
        runBlocking { viewModel.pointsMutex.lock() }
        rule.onAllNodesWithText("下移")[0].performClick()
        rule.onAllNodesWithText("下移")[0].performClick()
        // This gives both clicks real time to reach the held lock before it is released.
        Thread.sleep(300)
        viewModel.pointsMutex.unlock()
        // While the lock is held the rows do not change, so both clicks hit 上海's button. Two moves
        // give 天府广场, 广州塔, 上海; if only one took effect, 上海 would sit between the other two.
        waitFor("both moves") { top("[示例]天府广场") < top("[示例]广州塔") && top("[示例]广州塔") < top("[示例]上海") }
    }

    /**
     * Reads the auto-save parcel from MMKV; the !! fails the test if nothing has been saved under
     * that key.
     */
    private fun saved() = ConfigManager.mmkv.decodeParcelable("anim_track_auto_save", AutoSaveBean::class.java)!!.points

    @Test
    fun anExportedSheetImportedAgainGivesTheSamePlaces() {
        // The export is written into, and listed from, this cache folder.
        SharedStorage.install(File(app.cacheDir, "shared"))
        val main = start()
        main.get().navController.navigate("animation_edit")
        waitFor("the sample track") { shown("[示例]上海") }
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { shown("选择起点") }
        addBySearch("外滩", "上海市黄浦区中山东一路")
        addBySearch("西湖", "浙江省杭州市西湖区龙井路1号")
        addBySearch("广州塔", "广东省广州市海珠区阅江西路222号")
        // The first place travels on by plane.
        rule.onAllNodesWithText("交通工具")[0].performClick()
        rule.onNodeWithText("飞机").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the vehicle") { shown("飞机") }
        // Waits until three named places are auto-saved and the first has the model "plane" from
        // the vehicle chosen above.
        waitFor("the places saved") { saved().count { it.name.isNotEmpty() } == 3 && saved()[0].model == "plane" }
        val before = saved()

        rule.onNodeWithText("导出Excel").performClick()
        waitFor("the export") { ShadowToast.getTextOfLatestToast() == "已保存到系统文档(DOCUMENTS)目录" }
        // single() fails unless the export produced exactly one file.
        val sheet = SharedStorage.entries.single().file
        assertEquals("Documents", sheet.parentFile!!.name)
        WorkbookFactory.create(sheet).use { book ->
            val rows = book.getSheetAt(0)
            // Row 0 holds the headers, rows 1 to 3 the places in order, column 0 the name and
            // column 2 the vehicle label.
            assertEquals(listOf("外滩", "西湖", "广州塔"), (1..3).map { rows.getRow(it).getCell(0).stringCellValue })
            assertEquals("飞机", rows.getRow(1).getCell(2).stringCellValue)
        }

        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { shown("选择起点") && !shown("外滩") }
        rule.onNodeWithText("导入Excel").performClick()
        rule.waitForIdle()
        // Import opens a file picker for a result; the test answers that same intent with the
        // exported sheet's uri.
        val pick = shadowOf(main.get()).nextStartedActivityForResult
        shadowOf(main.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(SharedStorage.uriOf(sheet)))
        waitFor("the imported places") { shown("外滩") && shown("西湖") && shown("广州塔") }
        assert(top("外滩") < top("西湖") && top("西湖") < top("广州塔"))
        waitFor("the imported places saved") { saved().count { it.name.isNotEmpty() } == 3 }
        val after = saved()
        assertEquals(before.map { it.name }, after.map { it.name })
        assertEquals(before.map { it.model }, after.map { it.model })
        // Coordinates must match to within 1e-6 degrees after passing through the sheet.
        before.zip(after).forEach { (b, a) ->
            assertEquals(b.positionState.getPosition().latitude, a.positionState.getPosition().latitude, 1e-6)
            assertEquals(b.positionState.getPosition().longitude, a.positionState.getPosition().longitude, 1e-6)
        }
    }

    @Test
    fun aSavedDraftIsLoadedAgainAfterTheEditorWasLeft() {
        val main = start()
        main.get().navController.navigate("animation_edit")
        waitFor("the sample track") { shown("[示例]上海") }
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { shown("选择起点") }
        addBySearch("外滩", "上海市黄浦区中山东一路")
        addBySearch("西湖", "浙江省杭州市西湖区龙井路1号")
        rule.onNodeWithText("保存草稿").performClick()
        waitFor("the draft saved") { ShadowToast.getTextOfLatestToast() == "保存草稿成功" }

        // The editor is left and opened again (a new editor model), then cleared.
        main.get().navController.popBackStack()
        waitFor("the editor left") { !shown("保存草稿") }
        main.get().navController.navigate("animation_edit")
        waitFor("the editor again") { shown("外滩") }
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { !shown("外滩") }
        // The draft has to bring back both places, in the order they were saved.
        rule.onNodeWithText("加载草稿").performClick()
        waitFor("the draft loaded") { ShadowToast.getTextOfLatestToast() == "加载草稿成功" && shown("外滩") && shown("西湖") }
        assert(top("外滩") < top("西湖"))
    }

    @Test
    fun aSheetWithoutPlaceOrCoordinateColumnsIsRefused() {
        // The sheet has only a "名称" header and two names, with no coordinate column.
        val sheet = File(app.cacheDir, "bad.xlsx")
        org.apache.poi.xssf.usermodel.XSSFWorkbook().use { book ->
            val rows = book.createSheet()
            rows.createRow(0).createCell(0).setCellValue("名称")
            rows.createRow(1).createCell(0).setCellValue("外滩")
            rows.createRow(2).createCell(0).setCellValue("西湖")
            sheet.outputStream().use { book.write(it) }
        }
        val main = start()
        main.get().navController.navigate("animation_edit")
        waitFor("the sample track") { shown("[示例]上海") }
        rule.onNodeWithText("导入Excel").performClick()
        rule.waitForIdle()
        val pick = shadowOf(main.get()).nextStartedActivityForResult
        // A file uri is passed directly, without the shared storage folder.
        shadowOf(main.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(sheet)))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "数据错误：没有找到地点或坐标" }
        // The track is left as it was.
        assert(shown("[示例]上海"))
    }
}
