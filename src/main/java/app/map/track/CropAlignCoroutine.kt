/*
 * Shrinks a crop rectangle in place so that its width and height are multiples of the alignment a
 * video encoder reports for that width. It scans HEVC encoders first and scans AVC encoders only
 * if no HEVC encoder gave a width alignment above 1. It then raises both alignments to at least 2.
 * The leftover pixels are trimmed from both sides, with the extra odd pixel taken from the right
 * or bottom, so the crop stays near its old centre. The caller reads the changed rect afterwards.
 */
package app.map.track

import android.graphics.Rect
import android.media.MediaCodecList
import android.media.MediaFormat
import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cropAlignCoroutine(videoActivity: AnimVideoActivity, crop: Rect) {
    val cropWidth = crop.width()
    var maxWidthAlignment = 1
    var maxHeightAlignment = 1
    // Both scans read codecInfos from this one list.
    val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)

    for (codecInfo in mediaCodecList.codecInfos) {
        if (!codecInfo.isEncoder) continue
        try {
            // 检查 HEVC 编码器支持
            var capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC)
            var videoCaps = capabilities?.videoCapabilities
            // Only encoders whose supported width range contains the crop width count. The larger
            // alignment seen is kept, and the scan stops at the first encoder that pushes the
            // width alignment above 1.
            if (videoCaps?.supportedWidths?.contains(cropWidth) == true) {
                maxWidthAlignment = maxOf(maxWidthAlignment, videoCaps.widthAlignment)
                maxHeightAlignment = maxOf(maxHeightAlignment, videoCaps.heightAlignment)
                if (maxWidthAlignment > 1) break
            }
        } catch (e: IllegalArgumentException) {
            // 不支持 HEVC，忽略
        }
    }

    // 如果 HEVC 编码器未给出大于 1 的宽度对齐，检查 AVC
    if (maxWidthAlignment == 1) {
        for (codecInfo in mediaCodecList.codecInfos) {
            if (!codecInfo.isEncoder) continue
            try {
                // 检查 AVC 编码器支持
                var capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC)
                var videoCaps = capabilities?.videoCapabilities
                if (videoCaps?.supportedWidths?.contains(cropWidth) == true) {
                    maxWidthAlignment = maxOf(maxWidthAlignment, videoCaps.widthAlignment)
                    maxHeightAlignment = maxOf(maxHeightAlignment, videoCaps.heightAlignment)
                    if (maxWidthAlignment > 1) break
                }
            } catch (e: IllegalArgumentException) {
                // 不支持 AVC，忽略
            }
        }
    }

    // 确保最小对齐粒度为 2
    maxWidthAlignment = maxOf(maxWidthAlignment, 2)
    maxHeightAlignment = maxOf(maxHeightAlignment, 2)

    // 调整宽度
    val width = crop.width()
    if (width % maxWidthAlignment != 0) {
        // Example: width 1081 with alignment 16 leaves 9, so left moves in by 4 and right by 5,
        // giving 1072.
        val adjustment = width % maxWidthAlignment
        val half = adjustment / 2
        crop.left += half
        crop.right -= adjustment - half
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Crop", "widthAlignment: $adjustment%$maxWidthAlignment")
        }
    }

    // 调整高度
    val height = crop.height()
    if (height % maxHeightAlignment != 0) {
        // If the height is smaller than the alignment, the remainder equals the whole height and
        // the rect ends up with zero height.
        val adjustment = height % maxHeightAlignment
        val half = adjustment / 2
        crop.top += half
        crop.bottom -= adjustment - half
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Crop", "heightAlignment: $adjustment%$maxHeightAlignment")
        }
    }
}
