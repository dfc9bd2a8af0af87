package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The composition locals of the main graph. */
object NavLocals {
    /** The controller of MainActivity's graph, provided by [MainNavHost] to every route. */
    @JvmField
    val localNavController = staticCompositionLocalOf<NavHostController> {
        error("No NavController provided: the screen is not inside MainNavHost")
    }
}
