package app.click

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

private val lastClicks = HashMap<String?, Long>()

/**
 * A click that is dropped while an earlier accepted click with the same [key] is less than
 * [intervalMillis] old (a double tap opens one page, not two).
 */
fun Modifier.throttleClick(
    key: String? = null,
    intervalMillis: Long = 500L,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(enabled = enabled) {
    val now = System.nanoTime() / 1_000_000
    val last = lastClicks[key]
    if (last == null || now - last >= intervalMillis) {
        lastClicks[key] = now
        onClick()
    }
}
