package app.navigation

import androidx.navigation.NavHostController
import app.nav.LocalNavController

/** The composition locals of the main graph. */
object NavLocals {
    /**
     * The controller of the graph a screen is in: [LocalNavController] as the recovered files consume it, its
     * value as their v3 NavController.
     */
    @JvmField
    val localNavController = V.V0_2(LocalNavController) { v3.y_2.wrap(it as NavHostController) }
}
