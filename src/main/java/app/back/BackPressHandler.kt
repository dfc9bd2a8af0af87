package app.back

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** While in the composition, back presses go to [onBack] instead of closing the page. */
@Composable
fun BackPressHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)
