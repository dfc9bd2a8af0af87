package app.anim

/**
 * A slide's offset from the page's width (RouteLambda 4 and 7, kind 3): the whole width, so the page slides in
 * from, or out to, the right edge (RouteLambda 8 and 9 negate it for the left edge).
 */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(width: Int): Int = width
}
