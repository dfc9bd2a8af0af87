/*
 * Holds three fixed label lambdas that run inside a button's RowScope: one shows resource text at
 * 16sp, one takes its colour and style from the app theme objects, and one shows the literal "知道了"
 * ("Got it"). Because each is an object field marked @JvmField, every caller gets the same static
 * instance.
 */
package app.track3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import ui.theme.ComponentStyles
import ui.theme.Palette

object ButtonLabelContent {

    @JvmField
    val BUTTON: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951762), fontSize = 16.sp)
    }

    @JvmField
    val OUTLINED_BUTTON: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951646), color = Palette.outlinedButtonText, style = ComponentStyles.buttonLabel)
    }

    @JvmField
    val TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text("知道了")
    }
}
