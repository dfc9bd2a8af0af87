/*
 * Places an icon button at the centre-end of the enclosing Box, padded 4dp from the edge. A click
 * passes the view model to onAction. The click lambda is remembered against both arguments, so it
 * stays the same object across recompositions.
 */
package app.stats2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.TopBarContent(
    onAction: (StatsViewModel) -> Unit,
    viewModel: StatsViewModel,
) {
    val onClick = remember(onAction, viewModel) { { onAction(viewModel) } }

    IconButton(
        onClick = onClick,
        modifier = Modifier.align(Alignment.CenterEnd).padding(end = 4.dp)
    ) {
        // With a null contentDescription, accessibility services get no label for this button.
        Icon(imageVector = CameraRotate, contentDescription = null)
    }
}
