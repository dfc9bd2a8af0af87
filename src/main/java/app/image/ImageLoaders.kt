package app.image

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's image loader (coil's, one per application). */
object ImageLoaders {
    fun get(context: Context): ImageLoader = context.imageLoader
}
