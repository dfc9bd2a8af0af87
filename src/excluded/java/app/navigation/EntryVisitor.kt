/*
 * Callback for a popped back-stack entry: it sets both shared flags to true so the caller can see
 * a change and a pop, then forwards the entry, flag and args to popEntry.
 */
package app.navigation

import Qa.k
import app.navgraph.BackStackEntry
import kotlin.jvm.internal.Ref

class EntryVisitor(
    val changedFlag: Ref.BooleanRef,
    val poppedFlag: Ref.BooleanRef,
    val navigator: NavigationController,
    val flag: Boolean,
    val args: k,
) : (BackStackEntry) -> Unit {
    override fun invoke(popped: BackStackEntry) {
        changedFlag.element = true
        poppedFlag.element = true
        navigator.popEntry(popped, flag, args)
    }
}
