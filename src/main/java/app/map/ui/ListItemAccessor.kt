package app.map.ui

/**
 * Looks up the item at the given index and returns null.
 */
class ListItemAccessor(
    private val kind: Int,
    private val items: List<*>,
) : (Number) -> Any? {
    override fun invoke(arg: Number): Any? {
        // An out-of-range index throws; otherwise the result is always null.
        items[arg.toInt()]
        return null
    }
}
