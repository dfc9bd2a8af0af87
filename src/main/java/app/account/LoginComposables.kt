package app.account

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.iq.zujimap.R

/** The login page's composable constants. */
object LoginComposables {
    /** The close button's icon (ScreenContentLambda 4). */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), "关闭") }
}
