package b9

/**
 * The dialog host's slide offsets (TrackPageContent's else kind), of the dialog's size: kind 3 from or to
 * the far side (a whole size), the others from or to the near side (minus a whole size).
 */
class y_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val size = (p1 as Number).toInt()
        return if (kind == 3) size else -size
    }
}
