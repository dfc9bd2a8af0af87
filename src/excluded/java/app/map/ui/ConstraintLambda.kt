package app.map.ui

/** Passes the O0.j receiver and the owner to k1.G_2.a. */
class ConstraintLambda(
    private val owner: k1.r_2,
    private val kind: Int,
) : (O0.j) -> Unit {
    /**
     * kind is ignored; the receiver goes first and the owner second.
     */
    override fun invoke(p1: O0.j) {
        // Every kind runs the same body.
        k1.G_2.a(p1, owner)
    }
}
