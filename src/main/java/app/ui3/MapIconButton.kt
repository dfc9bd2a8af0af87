package app.ui3

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A button of the map's toolbar: the drawable [iconRes] as it is (its own colours, untinted), described by
 * [description]; a tap runs [onClick].
 */
@Composable
fun MapIconButton(iconRes: Int, description: String, onClick: () -> Any?) {
    IconButton({ onClick() }) {
        Icon(painterResource(iconRes), description, Modifier.size(24.dp), tint = Color.Unspecified)
    }
}
