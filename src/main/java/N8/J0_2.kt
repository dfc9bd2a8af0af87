package N8

/** The storage permission's answer (TrackPageContent 3): whatever it is, the request ([setter]'s flag) is done. */
class J0_2(private val setter: Any?, private val kind: Int) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? {
        (setter as (Any?) -> Any?).invoke(false)
        return Pa.p_2.a
    }
}
