package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list item or button that reacts to a click. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
