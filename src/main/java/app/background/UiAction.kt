package app.background

/** What the place search screen asks of PlaceSearchViewModel.onAction: a tab, a new query, a search. */
interface UiAction

/** Search for the query typed (the search key or the keyboard's search action). */
object MotionManager : UiAction {
    override fun toString(): String = "Search"
}
