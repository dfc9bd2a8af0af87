package app.map.ui

/** The content type of a lazy list's item by its index (ListContentBuilder 1, kind 6: a template of [items]). */
class ItemTypeLookup(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return "template"
    }
}
