/*
 * Predicate that keeps a destination only when the navigator's registry has no key equal to its
 * descriptor name; both kind branches run the same test.
 */
package app.navigation

import app.navgraph.Destination

class DestinationFilter(val navigator: NavigationController, val kind: Int) :
    (Destination) -> Boolean {
    override fun invoke(destination: Destination): Boolean {
        when (kind) {
            0 -> {
                return !navigator.registry.containsKey(destination.descriptor.name)
            }
            else -> {
                return !navigator.registry.containsKey(destination.descriptor.name)
            }
        }
    }
}
