// Stand-in: a Filament View option set under a made-up name (Filament is not served): its quality level.
package options

class ViewModeOptions {
    @JvmField var mode = 0
}
