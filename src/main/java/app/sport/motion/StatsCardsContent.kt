/*
 * Draws three fixed-width text tabs for distance, duration and calories. The tab whose index
 * equals `selected` uses `color` at full strength and the others use 60% alpha. Each tap goes
 * through `throttleClick` with the tag "target" and 500L, then launches a coroutine in `scope`
 * that calls `I_2.g` on `pagerState` with that tab's index: 0, 1 or 2.
 */
package app.sport.motion

import F.e_2
import S.b3_2
import V.r0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.click.throttleClick as debouncedClickable
import androidx.compose.material3.MaterialTheme

@Composable
fun StatsCardsContent(selected: Int, colors: r0_2, scope: CoroutineScope, pagerState: e_2, color: Color) {
    // Tab 0 launches `StartupLoadCoroutine`, which passes index 0.
    Box(
        modifier = Modifier.width(48.dp).debouncedClickable("target", 500L, onClick = {
            scope.launch { StartupLoadCoroutine(pagerState).invoke() }
        }),
        contentAlignment = Alignment.Center,
    ) {
        // For example, `selected` 1 dims this label to alpha 0.6 while the middle label keeps full
        // colour.
        Text(
            "距离",
            color = if (selected == 0) color else color.copy(alpha = 0.6f),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    // Tab 1 launches `SecondLoadCoroutine`, which passes index 1.
    Box(
        modifier = Modifier.width(48.dp).debouncedClickable("target", 500L, onClick = {
            scope.launch { SecondLoadCoroutine(pagerState).invoke() }
        }),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "时长",
            color = if (selected == 1) color else color.copy(alpha = 0.6f),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    // Tab 2 launches `ThirdLoadCoroutine`, which passes index 2; any `selected` outside 0..2
    // leaves all three labels dimmed.
    Box(
        modifier = Modifier.width(48.dp).debouncedClickable("target", 500L, onClick = {
            scope.launch { ThirdLoadCoroutine(pagerState).invoke() }
        }),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "热量",
            color = if (selected == 2) color else color.copy(alpha = 0.6f),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
