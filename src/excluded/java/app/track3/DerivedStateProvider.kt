/*
 * Derives one value from a single Compose State, with destination choosing the rule: an Int equal
 * to 0 or 1, 1000f or 0f, a LocalDate formatted as yyyy.MM.dd, the back stack entries whose
 * navigator is named composable, or results of other helpers. Each case casts the state's value to
 * its own type, so destination and state must match or the cast throws ClassCastException.
 */
package app.track3

import V.c0_2
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.backup.MapConfig
import o0.F_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DerivedStateProvider(
    private val destination: Int,
    private val inputValue: State<*>
) : () -> Any {

    override fun invoke(): Any {
        val result = when (destination) {
            0 -> (inputValue.value as Int) == 0
            1 -> (inputValue.value as Int == 1)
            2 -> {
                F_2.z((inputValue.value as MapConfig).photo)
            }
            3 -> if ((inputValue.value as Int) == 0) 1000f else 0f
            4 -> (inputValue.value as LocalDate)
                .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
            5 -> {
                val endDate = (inputValue.value as LocalDate)
                val formatted = endDate.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                formatted
            }
            6 -> c0_2(inputValue.value as Int)
            7 -> {
                val entries = inputValue.value as List<*>
                // Each element is cast to NavBackStackEntry, so a list holding anything else
                // throws here.
                entries.filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            }
            else -> (inputValue.value as UiStats).empty
        }
        return result
    }

}
