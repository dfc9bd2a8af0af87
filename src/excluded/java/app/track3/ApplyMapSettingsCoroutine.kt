/*
 * Waits half a second, starts the background map-settings work on Dispatchers.Default, then stores
 * ModelHelper.load(6) in the repository's modelResult.
 */
package app.track3

import app.viewer.ModelHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 地图选项变更协程。
 *
 * 逻辑：
 * 1. delay(500ms)
 * 2. 在后台启动后续处理
 * 3. 加载结果写入 TrackRepository
 *
 * @param viewModel 轨迹视图模型
 */
class ApplyMapSettingsCoroutine(
    val viewModel: TrackRepository
) {
    suspend fun run(scope: CoroutineScope) {
        delay(500L)
        scope.launch(Dispatchers.Default) {
            ApplyMapSettingsBackgroundCoroutine(viewModel).run(this)
        }
        // launch returns at once, so this assignment does not wait for the background work to
        // finish.
        viewModel.modelResult = ModelHelper.load(6)
    }
}
