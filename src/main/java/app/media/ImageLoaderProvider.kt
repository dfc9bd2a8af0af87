/*
 * Coil loader factory. Type 0 builds the full app loader, with a disk cache, failure logging,
 * custom components and an OkHttp fetcher that uses a shared client; any other type builds a bare
 * loader that carries only one extras flag.
 */
package app.media

import K4.f_2
import android.content.Context
import android.net.Uri
import app.util6.AppUtils
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.size.Precision
import kotlinx.coroutines.Dispatchers

class ImageLoaderProvider(private val type: Int) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader {
        if (type == 0) {
            return ImageLoader.Builder(context).apply {
                diskCache { ImageCaches.newDiskCache(context) }

                eventListener(ImageErrorLogger())

                components {
                    add(CollectAction(0), Uri::class)

                    add(f_2())

                    add(OssSigningInterceptor())

                    add(OkHttpNetworkFetcherFactory(callFactory = { ImageHttpClient.instance }))
                }

                coroutineContext(Dispatchers.IO + AppUtils.dispatcher)

                // INEXACT lets the loader return an image larger than the requested size instead
                // of scaling it exactly.
                precision(Precision.INEXACT)

            }.build()
        } else {
            return ImageLoader.Builder(context).apply {
                extras[r4.w_2.b] = Unit
            }.build()
        }
    }
}
