package app.navigation

/** A back-stack entry of the navigation graph under the name DispatchedAction 8 gives it. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
