package app.map.ui

/**
 * Kinds 0 to 2 set option b on a navigate builder; kinds 3 and 4 link anchors of a
 * constrainAs scope to those of its c reference.
 */
class NavigationLambda(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 to 2 run the same body; they differ only in which companion value holds
            // them.
            0, 1, 2 -> (p1 as v3.C_2).b = true
            3 -> {
                val ref = p1 as k1.b_2
                val anchor = ref.e
                val scope = ref.c
                // Both constraint kinds first link e to scope.d with zero margin and differ only
                // in the second link.
                fa.c_2.x(anchor, scope.d, 0f, 6)
                j6.a_2.C(ref.d, scope.c)
            }
            else -> {
                val ref = p1 as k1.b_2
                val anchor = ref.e
                val scope = ref.c
                fa.c_2.x(anchor, scope.d, 0f, 6)
                // Kind 4, and any kind above it, links f to scope.e, where kind 3 links d to
                // scope.c.
                j6.a_2.C(ref.f, scope.e)
            }
        }
    }

    /**
     * Each instance holds nothing but its kind, so one shared value per kind serves all callers.
     */
    companion object {
        val navigateFlagSetter: NavigationLambda = NavigationLambda(0)
        val navigateFlagSetter2: NavigationLambda = NavigationLambda(1)
        val navigateFlagSetter3: NavigationLambda = NavigationLambda(2)
        val constrainStartLambda: NavigationLambda = NavigationLambda(3)
        val constrainEndLambda: NavigationLambda = NavigationLambda(4)
    }
}
