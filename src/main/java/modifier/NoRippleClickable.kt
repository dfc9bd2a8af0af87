package modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple a click would show. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)
