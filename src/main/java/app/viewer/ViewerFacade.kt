/*
 * Adapts ModelViewer to the ModelHelper interface. Most calls are launched on the scope and return
 * before the viewer's work finishes. loadBuffer waits for its load with join. pause, setPose,
 * setTargetPose, the camera pose, animation time and touch calls run directly on the caller's
 * thread. Attaching a view also stores this facade as the viewer's surfaceAttachment.viewer.
 */
package app.viewer

import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Manipulator
import java.nio.Buffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import math.Float3
import math.Float4x4

class ViewerFacade(
    val scope: CoroutineScope,
    val viewer: ModelViewer
) : ModelHelper {
    override fun attachSurfaceView(view: SurfaceView?, manipulator: Manipulator?) {
        // A null view throws here; the manipulator is passed on as given.
        viewer.bindSurfaceView(view!!, manipulator)
        bindDelegate(this)
    }

    override fun attachTextureView(view: TextureView?, manipulator: Manipulator?) {
        viewer.bindTextureView(view!!, manipulator)
        bindDelegate(this)
    }

    fun bindDelegate(delegate: ViewerFacade) {
        viewer.surfaceAttachment.viewer = delegate
    }

    override fun computeCameraPose(
        asset: FilamentAsset,
        scale: Float,
        center: Float3?
    ): Float4x4 {
        return viewer.computeAssetTransform(asset, scale, center!!)
    }

    override fun destroy() {
        scope.launch { viewer.releaseAsync() }
    }

    override fun getAnimationTime(time: Float): Float {
        return viewer.getAnimationTime(time)
    }

    override suspend fun loadBuffer(
        buffer: Buffer?,
        scale: Function1<Any?, Unit>?
    ) {
        // scale is cast to a function from FilamentAsset to Float4x4, and join makes the caller
        // suspend until loadModel returns.
        scope.launch { viewer.loadModel(buffer!!, scale as (FilamentAsset) -> Float4x4) }.join()
    }

    override fun onTouch(
        view: View?,
        event: MotionEvent?
    ): Boolean {
        // Returning true marks every event as consumed, so the view's own touch handling does not
        // receive it.
        viewer.onTouch(view!!, event!!)
        return true
    }

    override fun pause() {
        viewer.pauseAsync()
    }

    override fun release() {
        scope.launch { viewer.disableLight() }
    }

    override fun reset() {
        scope.launch { viewer.resetAsync() }
    }

    override fun resize(width: Int, height: Int) {
        scope.launch { viewer.resizeAsync(width, height) }
    }

    override fun resumeRendering() {
        scope.launch { viewer.resumeRenderingAsync() }
    }

    override fun setOrientation(rotation: Float3?) {
        scope.launch { viewer.setOrientationAsync(rotation) }
    }

    override fun setPose(rotation: Float3?) {
        // Unlike setOrientation, the rotation is applied right away instead of being launched on
        // the scope.
        viewer.setRotationImmediate(rotation!!)
    }

    override fun setSurface(surface: Surface) {
        scope.launch { viewer.setSurfaceAsync(surface) }
    }

    override fun setTargetPose(rotation: Float3?) {
        viewer.setScale(rotation!!)
    }

    override fun start() {
        scope.launch { viewer.startAsync() }
    }

    override fun updateTransforms(
        scale: Float,
        animate: Boolean,
        rotations: FloatArray?
    ) {
        scope.launch { viewer.updateTransformsAsync(rotations, animate, scale) }
    }
}
