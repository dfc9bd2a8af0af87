/*
 * Carries a date picker's result: the picked date and the type of field it belongs to.
 */
package app.track3

import java.time.LocalDate

data class PickResult(
    val type: Int,
    val date: LocalDate
) : PickItem(type)
