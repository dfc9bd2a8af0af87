// Stand-in: a Filament enum's ordinal hand-off under a made-up name (Filament is not served): the builders
// take an enum constant as its ordinal (Manipulator mode, Engine backend), which is what of(n) gives.
package parcel

object ParcelMode {
    @JvmStatic
    fun of(ordinal: Int): Int = ordinal
}
