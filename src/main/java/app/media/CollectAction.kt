package app.media

import android.net.Uri
import coil3.map.AndroidUriMapper
import coil3.map.Mapper
import coil3.request.Options

/** The image loader's mapper of Android's Uri (kind 0, registered for Uri): coil's own Uri of the same address. */
class CollectAction(private val kind: Int) : Mapper<Uri, coil3.Uri> {
    override fun map(data: Uri, options: Options): coil3.Uri? = AndroidUriMapper().map(data, options)
}
