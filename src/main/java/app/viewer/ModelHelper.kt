package app.viewer

import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Manipulator
import java.nio.Buffer
import math.Float3
import math.Float4x4

/**
 * The 3D model view of the animation (a glTF vehicle over the map, drawn by Filament; ModelViewer):
 * what the screens, view models and the view's session call on it. Some callers name a member
 * otherwise; those names hand on to it. ViewerFacade (the viewer run from a coroutine scope) implements
 * the members under the names it overrides; each name hands on to the other, so an implementation
 * overrides one name of each pair.
 */
interface ModelHelper : View.OnTouchListener {
    /** Starts drawing on each frame. */
    fun start()

    /** Stops drawing (the frame time is kept for the next start). */
    fun pause2(): Unit = pause()

    fun pause(): Unit = pause2()

    fun bindTextureView(textureView: TextureView, m: Manipulator?): Unit = attachTextureView(textureView, m)

    fun bindSurfaceView(surfaceView: SurfaceView, m: Manipulator?): Unit = attachSurfaceView(surfaceView, m)

    /** The view's surface came or changed: draw to it. */
    fun handleSurfaceChanged(surface: Surface): Unit = setSurface(surface)

    fun setSurface(surface: Surface): Unit = handleSurfaceChanged(surface)

    /** The view's surface is gone. */
    fun detachFromSurface(): Unit = resumeRendering()

    fun resumeRendering(): Unit = detachFromSurface()

    /** Shows the model read from a glTF binary, placed by [transform]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadModel(buffer: Buffer, transform: (FilamentAsset) -> Float4x4): Unit = loadBuffer(buffer, transform as Function1<Any?, Unit>)

    @Suppress("UNCHECKED_CAST")
    suspend fun loadBuffer(buffer: Buffer?, scale: Function1<Any?, Unit>?): Unit = loadModel(buffer!!, scale as (FilamentAsset) -> Float4x4)

    /** The placement that fits [asset] into a unit cube of [scale] around [offset]. */
    fun computeAssetTransform(asset: FilamentAsset, scale: Float, offset: Float3): Float4x4 = computeCameraPose(asset, scale, offset)

    fun computeCameraPose(asset: FilamentAsset, scale: Float, center: Float3?): Float4x4 = computeAssetTransform(asset, scale, center!!)

    /** The same placement, as the model placer names it. */
    fun buildTransform(asset: FilamentAsset, scale: Float, offset: Float3): Float4x4 = computeAssetTransform(asset, scale, offset)

    /** The model's size, 1 being its own. */
    fun setScale(scale: Float3): Unit = setTargetPose(scale)

    fun setTargetPose(rotation: Float3?): Unit = setScale(rotation!!)

    /** Turns the model to [rotation] (degrees) over the next frames. */
    fun setRotationAsync(rotation: Float3): Unit = setOrientation(rotation)

    fun setOrientation(rotation: Float3?): Unit = setRotationAsync(rotation!!)

    /** Turns the model to [rotation] (degrees) at once. */
    fun setRotationImmediate(rotation: Float3): Unit = setPose(rotation)

    fun setPose(rotation: Float3?): Unit = setRotationImmediate(rotation!!)

    /** Turns the model's joints (its banking) by [jointRotations], shifted by [translation]. */
    fun updateState(translation: Float, grounded: Boolean, jointRotations: FloatArray?): Unit = updateTransforms(translation, grounded, jointRotations)

    fun updateTransforms(scale: Float, animate: Boolean, rotations: FloatArray?): Unit = updateState(scale, animate, rotations)

    /** Removes the model. */
    fun reset()

    fun resize(w: Int, h: Int)

    /** Takes the model's light away. */
    fun disableLight(): Unit = release()

    /** Frees the renderer and the model. */
    fun destroy()

    /** The width on screen of [meters] of the model. */
    fun screenWidthOf(meters: Float): Float = getAnimationTime(meters)

    fun getAnimationTime(time: Float): Float = screenWidthOf(time)

    /** Draws the model into [view] (a SurfaceView), its camera moved by [manipulator]: [bindSurfaceView]. */
    fun attachSurfaceView(view: SurfaceView?, manipulator: Manipulator?): Unit = bindSurfaceView(view!!, manipulator)

    /** Draws the model into [view] (a TextureView), its camera moved by [manipulator]: [bindTextureView]. */
    fun attachTextureView(view: TextureView?, manipulator: Manipulator?): Unit = bindTextureView(view!!, manipulator)

    /** Stops drawing (the screen is paused: ViewTouchBinder's pause action): [pause2]. */
    fun release(): Unit = pause2()

    /** The rotation the model starts from: [setRotationImmediate]. */
    fun setInitRotation(rotation: Float3) = setRotationImmediate(rotation)

    /** A turn along the route: [setRotationAsync]. */
    fun rotate(rotation: Float3) = setRotationAsync(rotation)

    /** The joints' turns as the video's model load sets them: [updateState]. */
    fun setModel(translation: Float, grounded: Boolean, jointRotations: FloatArray?) = updateState(translation, grounded, jointRotations)

    /** The joints' turns: [updateState]. */
    fun animateRotations(duration: Float, reverse: Boolean, angles: FloatArray) = updateState(duration, reverse, angles)

    companion object {
        /** The 3D view of a model file (SportRowContent.ModelView) as the model picker (WatermarkContent 2) calls it. */
        @JvmStatic
        fun modelView(helper: ModelHelper, modifier: h0.p_2, path: String, scale: Float, composer: V.o_2, changed: Int) =
            components.SportRowContent.ModelView(helper, h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier, path, scale, composer, changed)
    }
}
