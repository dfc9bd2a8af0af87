package app.viewer

import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import java.nio.ByteBuffer
import math.Float3

/**
 * The vehicle of the fly-over video: its glTF model read by Filament's loader, with the size and
 * the rotations the animation gives it (its initial heading, its turns along the route).
 */
class ModelView : ModelHelper {
    private val loader = AssetLoader(null, null, EntityManager.get())

    /** The model shown, or null before one was read (or when its bytes were not glTF). */
    var asset: FilamentAsset? = null
        private set
    var scale = Float3(1.0f, 1.0f, 1.0f)
        private set
    var initRotation = Float3()
        private set
    var rotation = Float3()
        private set

    override fun loadModel(buffer: ByteBuffer) {
        asset?.let { loader.c(it) }
        asset = loader.a(buffer)
    }

    override fun setScale(scale: Float3) {
        this.scale = scale
    }

    override fun setInitRotation(rotation: Float3) {
        initRotation = rotation
        this.rotation = Float3()
    }

    override fun rotate(rotation: Float3) {
        this.rotation = rotation
    }

    /** The heading comes first, the turns after it; the model ends up at the heading plus the turns (minus with [reverse]). */
    override fun animateRotations(duration: Float, reverse: Boolean, angles: FloatArray) {
        var heading = angles.firstOrNull() ?: return
        for (i in 1 until angles.size) heading += if (reverse) -angles[i] else angles[i]
        rotation = Float3(0.0f, heading, 0.0f)
    }

    /** The view the model is drawn into (no renderer here: it is kept, nothing is drawn) and its camera. */
    var view: android.view.View? = null
        private set
    var manipulator: com.google.android.filament.utils.Manipulator? = null
        private set

    override fun attachSurfaceView(view: android.view.SurfaceView?, manipulator: com.google.android.filament.utils.Manipulator?) {
        this.view = view
        this.manipulator = manipulator
    }

    override fun attachTextureView(view: android.view.TextureView?, manipulator: com.google.android.filament.utils.Manipulator?) {
        this.view = view
        this.manipulator = manipulator
    }

    override fun release() {
    }

    override fun destroy() {
        asset?.let { loader.c(it) }
        asset = null
        loader.b()
    }
}
