package app.account


import app.track2.TrackBase

/**
 * The restart lambda of a settings page (the runtime re-invokes it to recompose the page alone): [kind] 21 is
 * TrackBase.darkModeSettings, 27 TrackBase.trackSettings, each with the caller's changed flags.
 */
class ComparatorBuilder(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as V.o_2
        val flags = V.b_2.D(changed or 1)
        when (kind) {
            21 -> TrackBase.darkModeSettings(flags, c)
            27 -> TrackBase.trackSettings(flags, c)
        }
        return Unit
    }
}
