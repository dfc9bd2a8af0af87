// Stand-in: Filament's View.DynamicResolutionOptions under a made-up name (Filament is not served): on or off.
package markers

class MarkerResult(val kind: Int) {
    @JvmField var enabled = false
}
