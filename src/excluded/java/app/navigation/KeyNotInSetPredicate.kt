/*
 * Predicate true for a key missing from the state's key set, so present keys are filtered out;
 * both kind branches act alike.
 */
package app.navigation

import app.navgraph.KeyedState

class KeyNotInSetPredicate(val state: KeyedState, val kind: Int) :
    (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        when (kind) {
            0 -> {
                return !state.keys().contains(key)
            }
            else -> {
                return !state.keys().contains(key)
            }
        }
    }
}
