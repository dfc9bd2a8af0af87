package app.nav

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.iq.zujimap.ui.act.MainActivity

/** The navigation of the main graph, as its screens read it (MainActivity's controller). */
val LocalNavController = compositionLocalWithComputedDefaultOf<NavHostController> {
    (LocalContext.currentValue as MainActivity).navController
}
