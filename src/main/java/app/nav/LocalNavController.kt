package app.nav

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/** The navigation controller of MainActivity's graph, for screens drawn without one passed in. */
val LocalNavController = staticCompositionLocalOf<NavController> { error("no NavController provided") }
