package app.navigation

import app.nav.LocalNavController

/** The composition locals of the main graph. */
object NavLocals {
    /** The controller of the graph a screen is in: the same local as [LocalNavController]. */
    @JvmField
    val localNavController = LocalNavController
}
