// Stand-in: Filament's Renderer.ClearOptions under a made-up name (Filament is not served): whether the
// renderer clears, and to which colour (RGBA).
package overlay

class OverlayHolder(val kind: Int) {
    @JvmField var enabled = false
    @JvmField var clearColor = floatArrayOf(0f, 0f, 0f, 0f)
}
