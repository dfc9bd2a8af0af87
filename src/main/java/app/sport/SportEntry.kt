package app.sport

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.login.ui.PhoneAuthHelper
import app.media.UserSession
import motion.Motion
import motion.TargetInfo

/**
 * The clicks on a sport of the sport home: app.map.track.ActionHandler's kind 3 and
 * app.map.ui.GridContentBuilder's goal branch, which can't come in whole (their other kinds belong
 * to other screens).
 */
object SportEntry {
    /**
     * A click of [clickKind] on [sport]: 1 start it now (sport_going, no goal), 2 open the goal
     * dialog ([goalDialog]), 3 its history (sport_history). Without a login only the login page
     * opens and nothing is kept. The sport type is kept first, under "sport" on the current back
     * stack entry, where the opened page reads it.
     */
    fun onSportClick(context: Context, nav: NavController, goalDialog: MutableState<Boolean>, clickKind: Int, sport: Motion) {
        if (!UserSession.isLoggedIn()) {
            PhoneAuthHelper.getInstance(context).openLoginPage(context)
            return
        }
        val handle = nav.currentBackStackEntry?.savedStateHandle
        handle?.set("sport", sport.type)
        when (clickKind) {
            1 -> {
                // No goal: the target is cleared before the recording opens
                handle?.set("target", null)
                nav.navigate("sport_going") { launchSingleTop = true }
            }
            2 -> goalDialog.value = true
            3 -> nav.navigate("sport_history") { launchSingleTop = true }
        }
    }

    /** A goal chosen in the dialog: kept under "target", the recording opens, the dialog closes. */
    fun onGoalChosen(nav: NavController, goalDialog: MutableState<Boolean>, target: TargetInfo) {
        nav.currentBackStackEntry?.savedStateHandle?.set("target", target)
        nav.navigate("sport_going") { launchSingleTop = true }
        goalDialog.value = false
    }
}
