package app.database.migration

import android.content.Context
import app.dialog.DialogStateHolder
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.share.BizDataRetryCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import app.entity.CollectEntity
import app.media.ConfigManager
import app.motion.MotionTrackViewModel
import app.motion2.MotionViewModel
import app.sport.SportConfig
import motion.TargetInfo

/**
 * One-argument actions of several screens (R8's lambda group), picked by [kind].
 * Kind 0 is a database block: it saves the favourite place in [second] (a CollectEntity) for the
 * collect DAO in [first]: a new place (id 0) gets the next id, a stored one is replaced. Kinds 6 and
 * 5 are the track DAO's ([first]) batch writes of ClearSelectionLambda: 6 inserts the tracks in
 * [second], 5 their points.
 * Kind 24 is the unlock card's resume effect (the scope of LifecycleObserverEffect): while it has no code
 * yet ([second]), the code is fetched in the page's lifecycle scope (BizDataRetryCoroutine, [first] the time
 * it came). Kind 25 is the dark mode page's "跟随系统" switch: [first] is the follow-system state, [second] the
 * manual dark choice; a real change is kept under "dark_mode_follow_system" and applied at once,
 * following the system when on and the manual choice when off (as App applies both at start).
 * As a view model factory, with the context in [second]: kind 8 makes the recording page's MotionViewModel
 * of the sport and goal the page under [first] (the controller) chose; kind 9 the sport detail's
 * MotionTrackViewModel of the uuid of [first] (the detail's entry).
 */
class DeferredActionFunction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit, ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val context = second as Context
        return when (kind) {
            8 -> {
                val handle = (first as NavController).previousBackStackEntry?.savedStateHandle
                MotionViewModel(context, SportConfig(handle?.get<Int>("sport") ?: 0), handle?.get<TargetInfo>("target"))
            }
            else -> MotionTrackViewModel(context, (first as NavBackStackEntry).arguments?.getString("uuid") ?: "")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val place = second as CollectEntity
                (p1 as SQLiteConnection).prepare("INSERT OR REPLACE INTO `tb_collect` (`id`,`uid`,`name`,`description`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?)").use { _stmt ->
                    _stmt.bindLong(1, place.id.toLong())
                    _stmt.bindLong(2, place.uid)
                    _stmt.bindText(3, place.name)
                    _stmt.bindText(4, place.description)
                    _stmt.bindDouble(5, place.latitude)
                    _stmt.bindDouble(6, place.longitude)
                    _stmt.step()
                }
            }
            5 -> (first as TrackDao).trackPointInserts.insert(p1 as SQLiteConnection, second as List<Any>)
            6 -> (first as TrackDao).trackInserts.insert(p1 as SQLiteConnection, second as List<Any>)
            21 -> {
                // The history range picker's confirm: the range goes to the callback and the sheet closes
                (first as (Any?) -> Unit)(p1)
                (second as DialogStateHolder).dismiss()
            }
            24 -> if ((second as MutableState<String>).value.isEmpty()) {
                (p1 as LifecycleOwner).lifecycleScope.launch { BizDataRetryCoroutine(first as MutableLongState, second)(this) }
            }
            25 -> {
                val followSystem = first as MutableState<Boolean>
                val manualDark = second as MutableState<Boolean>
                val checked = p1 as Boolean
                if (followSystem.value != checked) {
                    followSystem.value = checked
                    ConfigManager.mmkv.encode("dark_mode_follow_system", checked)
                    AppCompatDelegate.setDefaultNightMode(
                        when {
                            checked -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                            manualDark.value -> AppCompatDelegate.MODE_NIGHT_YES
                            else -> AppCompatDelegate.MODE_NIGHT_NO
                        }
                    )
                }
            }
        }
    }
}
