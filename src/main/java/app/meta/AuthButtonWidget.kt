package app.meta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back button's icon of the app's pages (ComposableLambdas 10 and 12, content description "back"). */
object AuthButtonWidget {
    @JvmStatic fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
