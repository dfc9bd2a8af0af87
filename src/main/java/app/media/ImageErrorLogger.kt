/*
 * Coil event listener that logs each failed image request, with its data and throwable, at warning
 * level. Nothing is logged when the configured log level is above Warn.
 */
package app.media

import android.util.Log
import coil3.EventListener
import coil3.request.ErrorResult
import coil3.request.ImageRequest

class ImageErrorLogger : EventListener() {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        val throwable = result.throwable
        // 低于当前日志级别时不输出
        if (LogLevel.Warn < LogConfig.logLevel) {
            return
        }
        Log.w("FLog.Coil", "图片加载失败:${request.data}", throwable)
    }
}
