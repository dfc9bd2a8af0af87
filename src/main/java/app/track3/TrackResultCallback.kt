/*
 * One callback class serves several results of the track screen. invoke casts its argument
 * according to index and mostly forwards the outcome as actions to the view model's handleAction.
 * Indices 3 through 8 handle the end of background jobs: each clears viewModel.loading and may
 * show a message through CommonUtils.showLongText. Any index outside 0 to 8 is treated as a map
 * click. Every branch returns Unit except index 2, which returns NoopAction(0).
 */
package app.track3

import android.net.Uri
import android.util.Log
import app.media.LogLevel
import app.media.LogConfig
import app.util2.CommonUtils
import com.baidu.mapapi.model.LatLng
import java.util.concurrent.CancellationException

// index selects which of the screen's callbacks this instance serves
class TrackResultCallback(val viewModel: AnimTrackViewModel, val index: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (index) {
            0 -> {
                // A null Uri sends no action.
                val it = it as Uri?
                if (it != null) {
                    viewModel.handleAction(ImportUri(it))
                }
            }
            1 -> {
                // A null or non-String value makes this cast throw. DialogType(0) is sent for
                // every string, and ConvertTrack is sent only for a non-empty one.
                val it = it as String;
                viewModel.handleAction(DialogType(0));
                if ((it.length > 0)) {
                    viewModel.handleAction(ConvertTrack(it));
                }
            }
            2 -> {
                viewModel.handleAction(MarkerResult)
                return NoopAction(0)
            }
            3 -> {
                var it = it as Throwable?
                viewModel.loading.value = false
                if (it == null) {
                    // Success and failure are each logged only when their level compares at or
                    // above LogConfig.logLevel.
                    if (LogLevel.Warn.compareTo(LogConfig.logLevel) >= 0) {
                        Log.w("FLog.Import", "Excel导入成功", null)
                    }
                } else {
                    if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                        Log.e("FLog.Import", "Excel导入失败", it)
                    }
                }
                // A cancellation's cause is shown instead of the cancellation itself. For example,
                // one wrapping an error with message "bad row" shows "bad row", while one with no
                // cause shows nothing.
                if (it is CancellationException) {
                    it = it.cause
                }

                val msg = if (it != null) it.message else null
                if (!(msg == null || msg .length == 0)) {
                    CommonUtils.showLongText(msg)
                }
            }
            4 -> {
                val e = it as Throwable?
                viewModel.loading.value = false
                if (e == null) {
                    CommonUtils.showLongText("已保存到系统文档(DOCUMENTS)目录")
                } else if (e !is CancellationException) {
                    CommonUtils.showLongText("保存失败: ${e.message}")
                    if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                        Log.e("FLog.Export", "保存失败", e)
                    }
                }
            }
            5 -> {
                val e = it as Throwable?
                viewModel.loading.value = false
                if (e == null) {
                    CommonUtils.showLongText("导入轨迹成功")
                } else if (e !is CancellationException) {
                    CommonUtils.showLongText("导入轨迹失败: ${e.message}")
                    if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                        Log.e("FLog.Track", "导入轨迹失败", e)
                    }
                }
            }
            6 -> {
                val e = it as Throwable?
                viewModel.loading.value = false
                if (e == null) {
                    CommonUtils.showLongText("保存草稿成功")
                } else if (e !is CancellationException) {
                    CommonUtils.showLongText("保存草稿失败: ${e.message}")
                    if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                        Log.e("FLog.Draft", "保存草稿失败", e)
                    }
                }
            }
            7 -> {
                val e = it as Throwable?
                viewModel.loading.value = false
                if (e == null) {
                    CommonUtils.showLongText("加载草稿成功")
                } else if (e !is CancellationException) {
                    CommonUtils.showLongText("加载草稿失败: ${e.message}")
                    if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                        Log.e("FLog.Draft", "加载草稿失败", e)
                    }
                }
            }
            8 -> {
                var e = it as Throwable?
                viewModel.loading.value = false
                // Uses the same cause unwrapping as index 3, but without any logging.
                if (e is CancellationException) e = e.cause
                val msg = e?.message
                if (!msg.isNullOrEmpty()) CommonUtils.showLongText(msg)
            } else -> {
            // A value that is not a LatLng throws here. The point itself is not passed on, only
            // MapClicked.
            val it = it as LatLng
            viewModel.handleAction(MapClicked)
        }
        }
        return Unit
    }
}
