package app.nav

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The navigation controller of the graph a screen is in (the login graph or MainActivity's). */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("no NavHostController provided")
}
