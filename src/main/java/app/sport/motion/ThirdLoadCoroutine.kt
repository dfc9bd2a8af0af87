package app.sport.motion

import F.I_2
import F.e_2

class ThirdLoadCoroutine(
    private val source: e_2,
) {
    suspend operator fun invoke() {
        // Passes 2, matching the selected == 2 tab in StatsCardsContent.
        I_2.g(source, 2)
    }
}
