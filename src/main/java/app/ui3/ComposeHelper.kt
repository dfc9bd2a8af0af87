package app.ui3

import stubs.bind.Cmp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.map.ui.AlbumSettings
import app.sport.motion.ScreenContent
import app.sport.motion.TitleContent
import app.sport.motion.ToggleContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import com.iq.zujimap.R
import java.io.File
import java.io.FileOutputStream

/**
 * Helpers that the recovered code calls on ComposeHelper, and the screens of it that are in the
 * build (the album settings, the sport home's goal sheet, its goal cards and custom distance); the
 * other screens it names (TrackPanel ...) belong to their jobs.
 */
object ComposeHelper {

    /** ComposableRouteFactory calls this screen as AlbumSettingsScreen(changed, composer). */
    @JvmStatic
    fun AlbumSettingsScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { AlbumSettingsScreen() } }

    /** The album settings (route "album_setting"): the switch "更新照片数据" of the photo scan. */
    @JvmStatic
    @Composable
    fun AlbumSettingsScreen() = AlbumSettings()

    /**
     * The sport home's goal sheet ([ExerciseStartSheet]) as the recovered code calls it, with its restart lambda
     * (app.sport.motion.ScreenContent kind 0).
     */
    @JvmStatic
    fun ExerciseStartDialog(changed: Int, composer: V.o_2, onDismiss: eb.a_2, onStart: Function1<*, *>) {
        composer.a0(-1306386215)
        Cmp.run(composer, changed) { ExerciseStartSheet(onDismiss, onStart) }
        composer.t()?.d = ScreenContent(onStart, onDismiss, changed)
    }

    /** A goal card of the goal sheet's pages ([GoalCardView]), with its restart lambda (app.sport.motion.ToggleContent). */
    @JvmStatic
    fun GoalCard(enabled: Boolean, value: Float, label: String, onClick: Function1<*, *>, content: eb.a_2, composer: V.o_2, changed: Int) {
        composer.a0(1652386547)
        Cmp.run(composer, changed) { GoalCardView(enabled, value, label, onClick, content) }
        composer.t()?.d = ToggleContent(enabled, value, label, onClick, content, changed)
    }

    /** The custom distance of the goal sheet ([DistanceSettingsView]), with its restart lambda (app.sport.motion.TitleContent). */
    @JvmStatic
    fun DistanceSettingsDialog(modifier: h0.p_2, value: Float, onConfirm: Function1<*, *>, composer: V.o_2, changed: Int) {
        composer.a0(-571946140)
        Cmp.run(composer, changed) { DistanceSettingsView(modifier, value, onConfirm) }
        composer.t()?.d = TitleContent(modifier, value, onConfirm, changed)
    }

    /** The back arrow of the top bars (material's automirrored ArrowBack). */
    @JvmStatic
    fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * Saves [bitmap] to the system gallery, in the app's own album under Pictures (Pictures/<app
     * name>), as [fileName] with the extension of [format]. The name is made unique in that album:
     * a name already there gets "_1", "_2" ... before the extension, so a save never overwrites an
     * earlier picture. Returns the saved picture's Uri, or null when nothing could be written.
     */
    @JvmStatic
    @JvmOverloads
    fun saveBitmapToGallery(
        bitmap: Bitmap,
        context: Context,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ): Uri? {
        val album = context.getString(R.string.app_name)
        val extension = extensionOf(format)
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(bitmap, context, album, fileName, extension, format, quality)
            } else {
                saveToFile(bitmap, context, album, fileName, extension, format, quality)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun saveToMediaStore(
        bitmap: Bitmap, context: Context, album: String, fileName: String, extension: String,
        format: Bitmap.CompressFormat, quality: Int
    ): Uri? {
        val resolver = context.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val relativePath = Environment.DIRECTORY_PICTURES + File.separator + album + File.separator
        val displayName = uniqueName(fileName, extension) { name ->
            resolver.query(
                collection,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DISPLAY_NAME + " = ? AND " + MediaStore.Images.Media.RELATIVE_PATH + " = ?",
                arrayOf(name, relativePath),
                null
            )?.use { it.count > 0 } ?: false
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeOf(extension))
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(collection, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) } ?: false
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    @Suppress("DEPRECATION")
    private fun saveToFile(
        bitmap: Bitmap, context: Context, album: String, fileName: String, extension: String,
        format: Bitmap.CompressFormat, quality: Int
    ): Uri? {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
        if (!dir.isDirectory && !dir.mkdirs()) return null
        val file = File(dir, uniqueName(fileName, extension) { File(dir, it).exists() })
        val written = FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        if (!written) {
            file.delete()
            return null
        }
        // Lets the gallery see the new picture.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeOf(extension)), null)
        return Uri.fromFile(file)
    }

    /** fileName.extension, or fileName_n.extension with the first n whose name is not [taken]. */
    private fun uniqueName(fileName: String, extension: String, taken: (String) -> Boolean): String {
        var name = "$fileName.$extension"
        var n = 1
        while (taken(name)) {
            name = "${fileName}_$n.$extension"
            n++
        }
        return name
    }

    private fun mimeOf(extension: String) = if (extension == "jpg") "image/jpeg" else "image/$extension"

    @Suppress("DEPRECATION")
    private fun extensionOf(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpg"
        else -> "webp"
    }

    /**
     * A button of the map's toolbar (TrackToolbar): the drawable [iconRes] as it is (its own colours, untinted),
     * described by [description]; a tap runs [onClick]. Restarted by its recovered restart lambda (track3/DispatchAction 1).
     */
    @JvmStatic
    fun MapIconButton(iconRes: Int, description: String, onClick: Function0<*>, composer: V.Composer, changed: Int) {
        composer.a0(-1747474330)
        Cmp.run(composer, 0) { MapIconButtonBody(iconRes, description, onClick) }
        composer.t()?.d = app.track3.DispatchAction(iconRes, description, onClick as? eb.Function0 ?: eb.Function0 { onClick() }, changed, 1)
    }

    /** The toolbar button's icon button (MapIconButton, and app.analytics2.AppUtils.MapIconButton). */
    @Composable
    internal fun MapIconButtonBody(iconRes: Int, description: String, onClick: Function0<*>) {
        IconButton({ onClick() }) {
            Icon(painterResource(iconRes), description, Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }

    /** The home's tabs and the history range under them (app.captions.trackTitle), restarted by track3/ComposeEffectAction 0. */
    @JvmStatic
    fun TrackTitle(modifier: h0.p_2?, viewModel: app.track3.MapViewModel, composer: V.o_2, changed: Int) =
        app.captions.trackTitle(modifier, viewModel, composer, changed)

    /** The home's history range picker (app.captions.trackPanel), restarted by track3/SettingsAction 0. */
    @JvmStatic
    fun TrackPanel(viewModel: app.track3.MapViewModel, composer: V.o_2, changed: Int) =
        app.captions.trackPanel(viewModel, composer, changed)

    /**
     * The home's location permission gate (track3/OwnerStateAction 0 restarts it; it has no source and no recovered
     * caller): while [enabled] and neither location permission is granted, the location request (the map's
     * prompt: the reason, then the system's request) until it is answered.
     */
    @JvmStatic
    fun LocationPermissionGate(modifier: h0.p_2?, viewModel: app.track3.MapViewModel, enabled: Boolean, composer: V.o_2, changed: Int) {
        composer.a0(-453904114)
        Cmp.run(composer, 0) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val asking = androidx.compose.runtime.remember { V.b_2.v(true) }
            val granted = listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
            if (enabled && !granted && asking.value == true) {
                app.map.dialog.PermissionDialogs.PermissionPrompt(asking, V.o_2.wrap(androidx.compose.runtime.currentComposer), 0)
            }
        }
        composer.t()?.d = app.track3.OwnerStateAction(modifier, viewModel, enabled, changed)
    }
}

/** A toolbar button as TrackToolbar calls it: [ComposeHelper.MapIconButton], which its restart lambda restarts. */
@Composable
fun MapIconButton(iconRes: Int, description: String, onClick: () -> Any?) =
    ComposeHelper.MapIconButton(iconRes, description, onClick, V.o_2.wrap(currentComposer), 0)
