/*
 * Restores the animated track when the screen starts. Saved points are decoded from MMKV, and a
 * three-point sample route is substituted when fewer than two points exist or all of them are
 * empty. The saved track type is put back into the repository. The points then go through
 * main-thread processing, which run waits for, before updatePoints and refresh. Background
 * processing is launched last in the caller's scope and is not awaited.
 */
package app.track3

import android.util.Log
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.AutoSaveBean
import app.media.ConfigManager
import app.media.LogConfig
import app.media.LogLevel

/**
 * 轨迹恢复协程。
 *
 * 逻辑：
 * 1. 从 MMKV 读取上次自动保存的轨迹点列表，读取失败则直接结束
 * 2. 若点数 >= 2 且含非空点 → 恢复该轨迹
 * 3. 否则 → 使用内置示例轨迹
 * 4. 恢复自动保存的轨迹类型（selectedType）
 * 5. 在主线程处理点列表后写入 TrackRepository，再在后台继续处理
 *
 * @param viewModel 轨迹视图模型
 */
class RestoreTracksCoroutine(
    val viewModel: TrackRepository
) {
    suspend fun run(scope: CoroutineScope) {
        // Step 1: 读取自动保存的轨迹点
        var pointsList: List<AnimTrackPointBean>
        // Any exception while decoding ends run early, so neither selectedType nor the points are
        // changed; a missing key gives the default empty bean instead, which leads to the sample
        // track.
        try {
            val savedBean = ConfigManager.mmkv.decodeParcelable(
                "anim_track_auto_save",
                AutoSaveBean::class.java,
                AutoSaveBean(emptyList()) // 默认空列表
            )
            // A null bean falls back to an empty list, which then fails the size check below.
            pointsList = savedBean?.points ?: emptyList()
        } catch (e: Exception) {
            // 读取失败，不更新轨迹
            return
        }

        // Step 2: 判断是否有效（>= 2 个点且至少一个非空点）
        val isRestore = pointsList.size >= 2 && pointsList.any { !it.isEmpty }

        // isRestore is true only for at least two points with one or more non-empty; e.g. two
        // empty points still load the sample.
        if (isRestore) {
            // Logging happens only when LogConfig.logLevel is at or below Debug.
            if (LogLevel.Debug >= LogConfig.logLevel) {
                Log.d("FLog.AddPoint", "从自动保存恢复")
            }
        } else {
            // 使用内置示例轨迹
            if (LogLevel.Debug >= LogConfig.logLevel) {
                Log.d("FLog.AddPoint", "加载示例")
            }
            // The sample sets index 0 on the first point and last = true on the third;
            // TrackMapContent anchors exactly those markers at their bottom edge.
            pointsList = listOf(
                AnimTrackPointBean(
                    "[示例]上海",
                    MarkerState(LatLng(31.235282, 121.471689)),
                    index = 0
                ),
                AnimTrackPointBean(
                    "[示例]天府广场",
                    MarkerState(LatLng(30.663503, 104.072425)),
                    icon = 2131231080,
                    index = 1,
                    model = "custom_high_speed_railway"
                ),
                AnimTrackPointBean(
                    "[示例]广州塔",
                    MarkerState(LatLng(23.112047, 113.331075)),
                    index = 2,
                    last = true
                ),
            )
        }

        // Step 3: 恢复自动保存的轨迹类型
        viewModel.selectedType.value = ConfigManager.mmkv.getInt("anim_track_auto_save_type", 0)
        // withContext suspends until the main-thread step returns, so updatePoints and refresh
        // always see the list after that step has run.
        withContext(Dispatchers.Main) {
            RestorePointsOnMainCoroutine(viewModel, pointsList).run(this)
        }
        viewModel.updatePoints(pointsList)
        viewModel.refresh()
        // The background step runs concurrently with whatever the caller does next; run returns
        // without waiting for it.
        scope.launch(Dispatchers.Default) {
            RestorePointsInBackgroundCoroutine(viewModel, pointsList).run(this)
        }
    }
}
