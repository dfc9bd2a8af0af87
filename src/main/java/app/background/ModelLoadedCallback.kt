package app.background

import app.viewer.ModelHelper
import com.google.android.filament.gltfio.FilamentAsset
import math.Float4x4

/**
 * The placement of a model just read, as the model load hands it to the viewer: the model placer
 * (ModelPlacer, variant [kind]) of the model file at [path], fitted into a cube of [scale].
 */
class ModelLoadedCallback(scale: Float, kind: Int, helper: ModelHelper, path: String) : (FilamentAsset) -> Float4x4 {
    private val placer = ModelPlacer(scale, kind, helper, path)

    override fun invoke(asset: FilamentAsset): Float4x4 = placer.invoke(asset) as Float4x4
}
