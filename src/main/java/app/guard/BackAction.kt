package app.guard

/** A back press taken and dropped: [kind] 1 guards the forced update, which can't be left. */
class BackAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
