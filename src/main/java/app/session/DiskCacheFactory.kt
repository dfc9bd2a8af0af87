package app.session

import Mb.x_2
import java.io.File
import okio.Path.Companion.toOkioPath

/** The image disk cache's directory as an okio path (DeferredAppSetup 4). */
object DiskCacheFactory {
    @JvmStatic fun pathOf(file: File): x_2 = x_2.wrap(file.toOkioPath())!!
}
