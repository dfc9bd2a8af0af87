package app.permission

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ActivityFlagLaunchJob
import app.map.ui.AlbumContent
import app.media.ConfigManager
import app.ui.TitleBar
import app.util6.AppUtils
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The gallery permission screens that the album shows before its photos. */
object PermissionScreens {
    /**
     * The gallery's read permissions: photos and videos from Android 13 (READ_MEDIA_IMAGES,
     * READ_MEDIA_VIDEO), the external storage before (as the map's photo layer asks them).
     */
    @JvmStatic
    val galleryPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Whether the gallery can be read: one of its permissions granted is enough (photos or videos). */
    @JvmStatic
    fun canReadGallery(context: Context): Boolean = galleryPermissions.any { AppUtils.isPermissionGranted(context, it) }

    /** ComposableRouteFactory calls this screen as permissionScreen(changed, composer). */
    @JvmStatic
    fun permissionScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { permissionScreen() } }

    /**
     * The footprint album (route "album"): with the gallery permission, the album itself; without
     * it, the screen that asks for it. Once granted, the photo scan runs again (when the album
     * setting is on) so that the gallery's photos come in.
     */
    @JvmStatic
    @Composable
    fun permissionScreen() {
        val context = LocalContext.current
        val granted = remember { mutableStateOf(canReadGallery(context)) }
        // Back from the system settings, the permission may have changed
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { granted.value = canReadGallery(context) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            granted.value = canReadGallery(context)
            if (result.values.any { it }) rescan(context)
        }
        if (granted.value) {
            AlbumContent()
        } else {
            GalleryPermissionContent { launcher.launch(galleryPermissions) }
        }
    }

    /** The scan as MainActivity starts it, gated by the album setting ("shouldLoadMedia"). */
    private fun rescan(context: Context) {
        val activity = AppUtils.findActivity(context) as? MainActivity ?: return
        val enabled = mutableStateOf(ConfigManager.getBoolean("shouldLoadMedia"))
        @Suppress("UNCHECKED_CAST")
        activity.launchOnLifecycle(block = ActivityFlagLaunchJob(activity, enabled, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Why the album needs the gallery, and the button that asks for it. */
    @Composable
    private fun GalleryPermissionContent(onRequest: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            TitleBar("足迹相册")
            Column(
                Modifier.fillMaxSize().padding(32.dp),
                Arrangement.Center,
                Alignment.CenterHorizontally,
            ) {
                Image(painterResource(R.drawable.ic_marker_photo), null, Modifier.size(96.dp))
                Text("需要相册权限", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                Text(
                    "足迹相册读取照片的拍摄地点和日期，按城市和日期展示在相册和地图上",
                    Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
                Button(onClick = onRequest, modifier = Modifier.padding(top = 24.dp).fillMaxWidth()) { Text("授予相册权限") }
            }
        }
    }
}
