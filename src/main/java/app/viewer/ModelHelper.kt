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
 * otherwise; those names hand on to it.
 */
interface ModelHelper : View.OnTouchListener {
    /** Starts drawing on each frame. */
    fun start()

    /** Stops drawing (the frame time is kept for the next start). */
    fun pause2()

    fun bindTextureView(textureView: TextureView, m: Manipulator?)

    fun bindSurfaceView(surfaceView: SurfaceView, m: Manipulator?)

    /** The view's surface came or changed: draw to it. */
    fun handleSurfaceChanged(surface: Surface)

    /** The view's surface is gone. */
    fun detachFromSurface()

    /** Shows the model read from a glTF binary, placed by [transform]. */
    suspend fun loadModel(buffer: Buffer, transform: (FilamentAsset) -> Float4x4)

    /** The placement that fits [asset] into a unit cube of [scale] around [offset]. */
    fun computeAssetTransform(asset: FilamentAsset, scale: Float, offset: Float3): Float4x4

    /** The same placement, as the model placer names it. */
    fun buildTransform(asset: FilamentAsset, scale: Float, offset: Float3): Float4x4 = computeAssetTransform(asset, scale, offset)

    /** The model's size, 1 being its own. */
    fun setScale(scale: Float3)

    /** Turns the model to [rotation] (degrees) over the next frames. */
    fun setRotationAsync(rotation: Float3)

    /** Turns the model to [rotation] (degrees) at once. */
    fun setRotationImmediate(rotation: Float3)

    /** Turns the model's joints (its banking) by [jointRotations], shifted by [translation]. */
    fun updateState(translation: Float, grounded: Boolean, jointRotations: FloatArray?)

    /** Removes the model. */
    fun reset()

    fun resize(w: Int, h: Int)

    fun disableLight()

    /** Frees the renderer and the model. */
    fun destroy()

    /** The width on screen of [meters] of the model. */
    fun screenWidthOf(meters: Float): Float

    /** Draws the model into [view] (a SurfaceView), its camera moved by [manipulator]: [bindSurfaceView]. */
    fun attachSurfaceView(view: SurfaceView?, manipulator: Manipulator?) = bindSurfaceView(view!!, manipulator)

    /** Draws the model into [view] (a TextureView), its camera moved by [manipulator]: [bindTextureView]. */
    fun attachTextureView(view: TextureView?, manipulator: Manipulator?) = bindTextureView(view!!, manipulator)

    /** Stops drawing (the screen is paused): [pause2]. */
    fun release() = pause2()

    /** The rotation the model starts from: [setRotationImmediate]. */
    fun setInitRotation(rotation: Float3) = setRotationImmediate(rotation)

    /** A turn along the route: [setRotationAsync]. */
    fun rotate(rotation: Float3) = setRotationAsync(rotation)

    /** The joints' turns as the video's model load sets them: [updateState]. */
    fun setModel(translation: Float, grounded: Boolean, jointRotations: FloatArray?) = updateState(translation, grounded, jointRotations)

    /** The joints' turns: [updateState]. */
    fun animateRotations(duration: Float, reverse: Boolean, angles: FloatArray) = updateState(duration, reverse, angles)
}
