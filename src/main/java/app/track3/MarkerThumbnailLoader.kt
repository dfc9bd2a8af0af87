/*
 * Draws one map marker for a media group and stores it as a BitmapDescriptor in photo.extra. The
 * marker is drawn on a 62×70 dp bitmap. It holds the shared background 10 dp from the top, then a
 * 46 dp rounded thumbnail inset by the corner radius, then a count badge 38 dp from the left.
 * loadFrame takes the thumbnail from pickCache, or builds it from a video's first frame or a
 * decoded image and caches it. Cancellation is checked between steps, and the drawn bitmap is
 * recycled if the coroutine is no longer active.
 */
package app.track3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import app.context.AppContext
import app.display.DisplayUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import com.baidu.mapapi.map.BitmapDescriptorFactory
import app.entity.MediaGroupCountBean
import kotlin.math.min

class MarkerThumbnailLoader(
    private val mapState: TrackMapViewModel,
    private val photo: MediaGroupCountBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val frameSize = DisplayUtil.dpToPx(46)
        val frameRadius = DisplayUtil.density * 3f // 使用圆角而非圆形
        var frameBitmap: Bitmap? = null
        try {
            // Cancellation is rethrown so the coroutine stops. Any other failure leaves
            // frameBitmap null, and the marker is then drawn without a thumbnail, the same as when
            // loadFrame returns null.
            frameBitmap = loadFrame(frameSize, frameRadius)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // 缩略图加载失败时只绘制不带缩略图的标记
        }
        scope.ensureActive()

        val totalWidth = DisplayUtil.dpToPx(62)
        val totalHeight = DisplayUtil.dpToPx(70)
        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)

        // 4. 在 Canvas 上绘制
        val topMargin = 10f * DisplayUtil.density
        val badgeSize = DisplayUtil.dpToPx(24)

        // Checked before drawing, so a cancelled load frees the new bitmap at once.
        if (!scope.isActive) {
            bitmap.recycle()
            throw CancellationException()
        }

        // 4.0 创建画布
        val canvas = Canvas(bitmap)

        // 4.1 绘制背景图片
        val bitmapMarker = mapState.statsLazy.value
        canvas.drawBitmap(bitmapMarker, 0f, topMargin, null)

        if (frameBitmap != null) {
            // 缩略图相对背景图向内偏移一个圆角半径
            val left = frameRadius
            val top = topMargin + frameRadius
            // The frame is drawn but never recycled here, because the same object stays in
            // pickCache for later markers.
            canvas.drawBitmap(frameBitmap, left, top, null)
        }

        // 4.2 绘制卡片标记行
        val badgeLeft = DisplayUtil.dpToPx(38)
        canvas.save()
        // The translation lets the badge and its count use coordinates relative to the badge's
        // left edge; restore undoes it afterwards.
        canvas.translate(badgeLeft.toFloat(), 0f)

        // 4.2.1 绘制卡片标记
        val bitmapBadge = mapState.configLazy.value
        canvas.drawBitmap(bitmapBadge, 0f, 0f, null)

        // 4.2.2 绘制卡片数量
        val badgeText = if (photo.ids.size > 99) "99+" else photo.ids.size.toString()
        val textPaint = mapState.mapLazy.value
        val textOffsetX = badgeSize / 2f
        // Puts the baseline so the text sits vertically centred in the badge: with badgeSize 24,
        // top -10 and bottom 3, it is (24 - (-7)) / 2 = 15.5.
        val textOffsetY =
            (badgeSize - (textPaint.fontMetrics.bottom + textPaint.fontMetrics.top)) / 2f
        canvas.drawText(badgeText, textOffsetX, textOffsetY, textPaint)
        canvas.restore()

        if (!scope.isActive) {
            bitmap.recycle()
            throw CancellationException()
        }

        val localResult = BitmapDescriptorFactory.fromBitmap(bitmap)
        // When the descriptor keeps a different bitmap object, the drawn one is no longer needed
        // and is recycled.
        if (localResult.bitmap != bitmap) {
            bitmap.recycle()
        }
        photo.extra = localResult
    }

    /**
     * Returns a size×size thumbnail with rounded corners, or null when the image stream cannot be
     * opened or nothing decodes. Type 1 is read as an image through the content resolver; any
     * other type goes through MediaMetadataRetriever. The result is cached under photo.id.
     */
    private fun loadFrame(size: Int, radius: Float): Bitmap? {
        val pickCache = mapState.pickCache
        var bitmap: Bitmap? = null
        val index = photo.id
        val uri = photo.uri
        val frameBitmap = pickCache.get(index)
        if (frameBitmap != null) {
            // 命中缓存时直接使用
            return frameBitmap
        }
        if (photo.type != 1) {
            val frameRetriever = MediaMetadataRetriever()
            try {
                // 提取第一帧
                frameRetriever.setDataSource(AppContext.get(), uri)
                bitmap = frameRetriever.getFrameAtTime(0L)
            } finally {
                frameRetriever.release() // 确保释放资源
            }
        } else {
            var orientation = 0
            var initialWidth: Int = 0
            var initialHeight: Int = 0
            // Orientation, width and height are read first so the image can be subsampled and
            // rotated. A missing row leaves them at 0, which means no subsampling and no rotation.
            AppContext.get().contentResolver.query(
                uri, arrayOf(
                    MediaStore.Images.ImageColumns.ORIENTATION,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT
                ), null, null
            ).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    initialWidth = cursor.getInt(1)
                    initialHeight = cursor.getInt(2)
                    // For example, -90 gives 270.
                    orientation =
                        (cursor.getInt(0) + 360) % 360 // 角度归一到 0..359
                }
            }
            AppContext.get().contentResolver.openInputStream(uri).use { inputStream ->
                if (inputStream == null) {
                    return null
                }
                // 通过缩小比例处理大图
                val options = BitmapFactory.Options()
                // Only images wider and taller than 540 are subsampled: 4000×3000 gives 3000 / 360
                // = 8, which highestOneBit keeps as 8; 600×800 gives 1, so no reduction.
                if (initialWidth > 540 && initialHeight > 540) {
                    // 按短边与 360 的比例计算采样率
                    options.inSampleSize = Integer.highestOneBit(min(initialWidth, initialHeight) / 360)
                }
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                val decoded = bitmap
                if (decoded != null && orientation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(orientation.toFloat())
                    // The rotated copy replaces the decoded bitmap, which is recycled because
                    // nothing else holds it.
                    val rotatedBitmap = Bitmap.createBitmap(
                        decoded, 0, 0, decoded.width, decoded.height, matrix, true
                    )
                    decoded.recycle()
                    bitmap = rotatedBitmap
                }
            }
        }
        if (bitmap == null) {
            return null
        }
        val frameBitmap1 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frameBitmap1)
        // 1. 设置裁剪路径**. 必须在绘制前设置 clipPath
        val clipPath = Path()
        val rectF = RectF(0f, 0f, size.toFloat(), size.toFloat())
        clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // 2. 计算居中裁剪的源矩形 (src) **. 为了避免变形，需要从原始图片中裁剪一个中心正方形。
        val needScaleWidth = bitmap!!.width
        val needScaleHeight = bitmap.height
        val minEdge = min(needScaleWidth, needScaleHeight)
        val targetWidth = minEdge
        val targetHeight = minEdge
        // For 300×200 the square side is 200, with left 50 and top 0, so the source rectangle is
        // (50, 0, 250, 200).
        val left = (needScaleWidth - targetWidth) / 2
        val top = (needScaleHeight - targetHeight) / 2
        val srcRect =
            Rect(left, top, left + targetWidth, top + targetHeight)
        // 3. 定义目标矩形 (dst)**. 我们要将裁剪后的正方形区域缩放并填充到我们的 `size x
        // size` 画布上。
        val destRect = RectF(0f, 0f, size.toFloat(), size.toFloat())
        // 4. 绘制图片**. 现在调用只会绘制在裁剪区域内。
        canvas.drawBitmap(bitmap, srcRect, destRect, null)

        // 将裁剪后的位图放入缓存
        pickCache.put(index, frameBitmap1)
        return frameBitmap1
    }
}
