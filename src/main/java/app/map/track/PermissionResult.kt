package app.map.track

/** The storage permission's answer on the route map page (kind 0): the request closes; a granted one lets the next save through. */
class PermissionResult(private val setRequested: Any?, private val kind: Int) : (Boolean, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(granted: Boolean, declined: Boolean) {
        (setRequested as (Any?) -> Unit)(false)
    }
}
