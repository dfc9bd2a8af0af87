package app.result

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.area.StorageTask
import app.footprint.ShareImageAction
import app.account.StateSetterLambda
import app.footprint2.TopBarContent
import app.media.ConfigManager
import app.ui.TitleBar
import app.util2.CommonUtils
import com.iq.zujimap.R
import kotlin.math.max
import stubs.bind.Co

/**
 * The base of the profile actions that ShareViewModel.handleAction takes (UpdateNickname,
 * UpdateAvatar, BindThird), and a holder of the static helpers and pages that the recovered code calls on it.
 */
abstract class FileNameResolver {
    companion object {
        /** A page's title bar (ActionHandler kind 8): [title], its back button popping [nav]; [unused] is not shown. */
        @JvmStatic
        fun TitleBar(nav: v3.m_2, title: String, unused: String, composer: V.o_2, changed: Int) =
            stubs.bind.Cmp.run(composer, changed) { app.ui.TitleBar(title) { nav.popBackStack() } }

        /**
         * The string resource id, read in the composition the composer runs (Compose's stringResource,
         * for bodies that pass their composer by hand).
         */
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String {
            val read: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (read as (Composer, Int) -> String)(composer, 0)
        }

        /**
         * The footprint's share picture (the share page's, track/share: SaveImageAction and ShareImageAction make
         * it): the map picture saved at path with the page's text under it, on white. A path with no picture
         * throws.
         */
        @JvmStatic
        fun createBitmap(context: Context, path: String, text: String?): Bitmap {
            val map = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("no picture at $path")
            val density = context.resources.displayMetrics.density
            val padding = Math.round(16 * density)
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.BLACK
            paint.textSize = 16 * density
            val caption = text ?: ""
            val layout = StaticLayout.Builder.obtain(caption, 0, caption.length, paint, max(1, map.width - 2 * padding)).build()
            val picture = Bitmap.createBitmap(map.width, map.height + layout.height + 2 * padding, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(picture)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(map, 0f, 0f, null)
            canvas.translate(padding.toFloat(), (map.height + padding).toFloat())
            layout.draw(canvas)
            map.recycle()
            return picture
        }

        /**
         * The sport settings (route sport_setup): its top bar (app.footprint2.TopBarContent's settings title and
         * back arrow, which runs [onBack]), pausing by itself when not moving (motion_auto_pause) and keeping the
         * screen on while recording (motion_screen_on), each switch handled by StateSetterLambda (kinds 11, 12).
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun SportSettingsScreen(onBack: () -> Any?) {
            Column(Modifier.fillMaxSize()) {
                TopAppBar(
                    title = { TopBarContent.TOP_BAR_SETTINGS.invoke(V.o_2.wrap(currentComposer), 0) },
                    navigationIcon = { IconButton({ onBack() }) { TopBarContent.TOP_BAR_RETURN.invoke(V.o_2.wrap(currentComposer), 0) } },
                )
                SportSetting("自动暂停", "motion_auto_pause", 11)
                SportSetting("屏幕常亮", "motion_screen_on", 12)
            }
        }

        @Composable
        private fun SportSetting(label: String, key: String, kind: Int) {
            val on = remember { mutableStateOf(ConfigManager.getBoolean(key)) }
            Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                @Suppress("UNCHECKED_CAST")
                Switch(on.value, StateSetterLambda(kind, on) as (Boolean) -> Unit)
            }
        }

        /**
         * The footprint's share page (track/share): the picture of the map at [path] with [text] under it, saved
         * to the gallery (StorageTask 1: SaveImageAction, with the storage permission asked for before Android
         * 10) or shared (ShareImageAction); either closes the page.
         */
        @Composable
        @JvmStatic
        fun ShareTrackScreen(nav: NavController, path: String, text: String) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val picture = remember(path, text) { createBitmap(context, path, text).asImageBitmap() }
            lateinit var save: StorageTask
            val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) save() else CommonUtils.showShortResId(R.string.storage_permission_rationale)
            }
            save = StorageTask(
                context, { _: Any? -> permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }, Co.`in`(scope) as pb.x_2,
                path, text, v3.m_2.wrap(nav), 1
            )
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                TitleBar("分享足迹")
                Image(picture, null, Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp))
                Row(Modifier.padding(bottom = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = { save() }) { Text("保存图片") }
                    Button(onClick = {
                        pb.A_2.y(Co.`in`(scope) as pb.x_2, wb.d_2.c, null, ShareImageAction(context, path, text, v3.m_2.wrap(nav), null), 2)
                    }) { Text("分享") }
                }
            }
        }
    }
}
