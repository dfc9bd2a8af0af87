package N8

/**
 * A long press's ring starting (the lock's, kind 1; the end button's, kind 2): its target goes to a
 * full turn, which the ring animates to.
 */
class m0_2(private val target: V.b0_2, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? {
        target.k(1f)
        return Pa.p_2.a
    }
}
