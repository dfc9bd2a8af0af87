package navlocals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import app.nav.LocalNavController

/** The navigation controller of the graph a screen is in (LocalNavController), as the controller binding v3.m_2. */
object NavLocals {
    @JvmField
    val navController: CompositionLocal<v3.m_2> = compositionLocalWithComputedDefaultOf { v3.m_2.wrap(LocalNavController.currentValue) }
}
