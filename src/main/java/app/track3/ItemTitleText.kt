/*
 * Draws a section title: an icon tinted with the light theme's icon colour, followed by a string
 * resource. Both sit in a horizontally padded row and are centred vertically.
 */
package app.track3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorsLight
import ui.theme.ComponentStyles

@Composable
internal fun ItemTitleText(iconId: Int, titleRes: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description leaves the icon out of accessibility, so the text alone
        // labels the row.
        Icon(painterResource(iconId), null,tint = ColorsLight.iconTint)
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(start = 4.dp),
            style = ComponentStyles.titleTextStyle
        )
    }
}
