/*
 * Navigation action pairing a point uuid with an integer direction.
 */
package app.track3

data class MoveAction(val uuid: String, val direction: Int) : NavDestination {
    override fun toString(): String = "Move(uuid=$uuid, direction=$direction)"
}
