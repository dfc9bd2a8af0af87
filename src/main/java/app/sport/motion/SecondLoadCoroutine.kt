package app.sport.motion

import F.I_2
import F.e_2

class SecondLoadCoroutine(
    private val source: e_2,
) {
    suspend operator fun invoke() {
        // Passes 1, matching the selected == 1 tab in StatsCardsContent.
        I_2.g(source, 1)
    }
}
