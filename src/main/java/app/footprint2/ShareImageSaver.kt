/*
 * Builds a share image and saves it to the gallery as a JPEG, running as a suspending function of
 * a CoroutineScope. The shared saving flag lets one save run at a time, and calls made while it is
 * set return at once. After a save, a toast is shown and the callback's close runs on the main
 * dispatcher.
 */
package app.footprint2

import android.content.Context
import android.graphics.Bitmap
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 生成分享图片并保存到系统相册；保存进行中时忽略重复调用。
 */
class ShareImageSaver(
    private val saving: AtomicBoolean,
    private val block: suspend (CoroutineScope) -> Bitmap?,
    private val context: Context,
    private val bitmapSource: ShareCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * As SaveVideoAction launches it: the image's source a suspending Function2, the page's controller closing
     * the page.
     */
    constructor(saving: AtomicBoolean, block: eb.d_2, context: Context, navController: v3.ShareCallback, completion: Any?) :
        this(saving, { scope -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(scope, c) } as Bitmap? },
            context, ShareCallback { navController.close() })

    override suspend fun invoke(scope: CoroutineScope) {
        // compareAndSet tests and sets the flag in one atomic step, so two concurrent calls cannot
        // both get past it.
        if (saving.compareAndSet(false, true)) {
            try {
                // A null bitmap skips saving, the toast and close, but the flag is still cleared.
                block(scope)?.let { bitmap ->
                    ComposeHelper.saveBitmapToGallery(
                        bitmap,
                        context,
                        "FootprintShare" + System.currentTimeMillis() % 10000,
                        Bitmap.CompressFormat.JPEG
                    )
                    CommonUtils.showToast("已保存到系统相册")
                    // launch returns without waiting, so the flag can be cleared before close
                    // runs.
                    scope.launch(Dispatchers.Main) {
                        bitmapSource.close()
                    }
                }
            } finally {
                // This sits in finally, so an exception from block or from saving still frees the
                // flag for the next call.
                saving.set(false)
            }
        }
    }
}
