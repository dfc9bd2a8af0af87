package app.items

/** A lazy list's or grid's content type of the item at an index (ScreenLambda 5 and 7): none, as items() gives by default. */
class ListLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
