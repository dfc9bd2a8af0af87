package app.navstate

import androidx.navigation.NavHostController
import app.nav.LocalNavController

/** [LocalNavController] for code that provides and reads it through the shrunk composer. */
object NavStateProvider {
    @JvmField
    val localNavController = V.V0_2(LocalNavController) { v3.y_2.wrap(it as NavHostController) }
}
