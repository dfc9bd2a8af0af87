/*
 * Holds a fixed composable lambda that renders one Text from a string resource, meant to be used
 * as a button's row content.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object FilledTonalButtonContent {
    /**
     * Label shown inside a FilledTonalButton.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131951971))
    }
}
