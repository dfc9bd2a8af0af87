package app.sport.motion

import F.I_2
import F.e_2

class StartupLoadCoroutine(
    private val source: e_2,
) {
    suspend operator fun invoke() {
        // Passes 0, matching the selected == 0 tab in StatsCardsContent.
        I_2.g(source, 0)
    }
}
