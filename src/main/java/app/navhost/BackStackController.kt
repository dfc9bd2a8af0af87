package app.navhost

import app.navigation.BackStackEntry

/** A navigator as a dialog's dismiss sees it (DispatchedAction 8): popping its entry off the back stack. */
class BackStackController(private val navigator: androidx.navigation.Navigator<*>) {
    fun popEntry(entry: BackStackEntry, savedState: Boolean) = navigator.popBackStack(entry, savedState)
}
