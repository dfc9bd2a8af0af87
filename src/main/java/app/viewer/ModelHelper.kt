package app.viewer

/**
 * The 3D model view of the animation (a glTF vehicle over the map, drawn by Filament): what the
 * screens and view models call on it.
 */
interface ModelHelper {
    /** Frees the renderer and the model. */
    fun destroy()
}
