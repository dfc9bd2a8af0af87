package app.media

import android.content.Context
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath

/** The image loader's disk cache: pictures kept in the app's cache folder ("image_cache"). */
object ImageCaches {
    fun newDiskCache(context: Context): DiskCache =
        DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build()
}
