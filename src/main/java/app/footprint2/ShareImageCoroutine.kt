/*
 * Shares an image to WeChat through the Umeng ShareAction and then closes the page through the
 * callback. A shared AtomicBoolean lets only one share run at a time across instances that hold
 * the same flag. The image comes from the suspending imageSource, called with the caller's scope.
 * The share happens only when that image is non-null and the context is an Activity. In that case
 * a half-size thumbnail is attached, and closing is posted to the main thread.
 */
package app.footprint2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShareImageCoroutine(
    private val running: AtomicBoolean,
    private val imageSource: suspend (CoroutineScope) -> Bitmap?,
    private val context: Context,
    private val callback: ShareCallback,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As StorageTask launches it (kind 2): the image's source a suspending Function2, the page's controller
     * closing the page.
     */
    constructor(running: AtomicBoolean, imageSource: eb.d_2, context: Context, navController: v3.ShareCallback, completion: Any?) :
        this(running, { scope -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> imageSource.invoke(scope, c) } as Bitmap? },
            context, ShareCallback { navController.close() })

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only one share may run at a time.
        if (!running.compareAndSet(false, true)) return
        try {
            val bitmap = imageSource(coroutineScope)
            // Any context that is not an Activity silently skips both the share and the close
            // callback.
            val activity = context as? Activity
            if (bitmap != null && activity != null) {
                ShareAction(activity)
                    .withMedia(
                        UMImage(
                            activity,
                            bitmap
                        ).apply {
                            setThumb(
                                try {
                                    // Integer division halves each side, so 1080x1921 becomes
                                    // 540x960. A 1-pixel side gives zero, which createScaledBitmap
                                    // rejects, and the catch then leaves the image without a
                                    // thumbnail.
                                    UMImage(
                                        activity,
                                        Bitmap.createScaledBitmap(
                                            bitmap,
                                            bitmap.width / 2,
                                            bitmap.height / 2,
                                            false
                                        )
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            )
                            compressStyle = UMImage.CompressStyle.QUALITY
                        })
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share()
                // Closing runs on the main thread in the caller's scope, and only when a share was
                // actually started.
                coroutineScope.launch(Dispatchers.Main) { callback.close() }
            }
        } finally {
            // The flag is released even when the image source throws or is cancelled, so later
            // shares are not locked out. A call rejected by compareAndSet returns before the try
            // block and never clears another call's flag.
            running.set(false)
        }
    }
}
