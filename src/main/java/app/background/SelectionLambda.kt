package app.background

/** The model list's choice (SportItemComposable variant 0): kind 0 chooses model [index], kind 1 tells whether it is the one chosen. */
class SelectionLambda(private val index: Int, private val selected: V.c0_2, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any = if (kind == 1) selected.j() == index else {
        selected.k(index)
        Pa.p_2.a
    }
}
