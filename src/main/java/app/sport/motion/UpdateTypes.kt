package app.sport.motion

import app.ui.support.CommonUtils

/** The sport types chosen in the home's type dialog (FlagResetCallback kind 1), for MotionViewModel.handleAction. */
class UpdateTypes(types: List<*>) : CommonUtils() {
    @Suppress("UNCHECKED_CAST")
    val types: List<Int> = types as List<Int>
}
