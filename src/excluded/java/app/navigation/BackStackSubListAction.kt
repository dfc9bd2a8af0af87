/*
 * Callback run for one back-stack entry: it marks a change, then passes the entry to the navigator
 * along with the part of the back stack from the shared index up to and including that entry, and
 * moves the index past it.
 */
package app.navigation

import android.os.Bundle
import app.navgraph.BackStackEntry
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class BackStackSubListAction(
    val changedFlag: Ref.BooleanRef,
    val backStack: ArrayList<BackStackEntry>,
    val index: Ref.IntRef,
    val navigator: NavigationController,
    val args: Bundle?,
) : (BackStackEntry) -> Unit {
    override fun invoke(entry: BackStackEntry) {
        changedFlag.element = true
        val backStack = this.backStack
        val current = backStack.indexOf(entry)
        val sublist =
            if (current != -1) {
                // Example: index 1 and the entry at position 3 give positions 1 to 3, and the
                // index becomes 4.
                val sublist = backStack.subList(index.element, current + 1)
                index.element = current + 1
                sublist
            } else {
                // An entry missing from backStack gets an empty slice and leaves the index
                // unchanged.
                emptyList()
            }
        val destination = entry.destination
        navigator.addEntry(destination, args, entry, sublist)
    }
}
