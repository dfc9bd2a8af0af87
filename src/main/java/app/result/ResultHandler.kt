package app.result

/**
 * The sport detail's delete result (kind 8), handed the deleted record. It holds nothing: the pages that list
 * records read them again when they open, so there is nothing to hand on.
 */
class ResultHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
