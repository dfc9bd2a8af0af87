package app.sport.motion

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.config.TimeUtils
import app.context.AppContext
import app.data.MotionManager
import app.media.ConfigManager
import app.media.UserSession
import app.motion.MotionRepoHolder
import app.ui.support.CommonUtils
import com.iq.sports.bean.PageParam
import com.iq.sports.repository.SportsDB
import com.tencent.mmkv.MMKV
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import motion.Motion
import store.LocalStore
import stubs.bind.Wrap

/**
 * The sport home's view model, as its recovered parts call it (ListCollector, CacheBytesSaveCoroutine,
 * FlagResetCallback, RepeatUntilEmptyCoroutine): the sport types chosen for the home
 * ([selectedIndices], kept under "motion_types"; types 0, 1 and 2 when none are kept), the sport the
 * home shows ([sportsState], kept while it is still chosen, else the first chosen), the goal's own
 * distance ([customDistance]), the mileage counter of the sport shown ([totalMileage]: its kilometres
 * over the records up to [refreshTime], then its name), and the user's records on the server, fetched
 * page by page into the sports store when the home opens with a login.
 */
class MotionViewModel : ViewModel() {
    val store: LocalStore = SportsDB.getInstance(AppContext.get()).localStore()

    val selectedIndices: MutableStateFlow<List<Int>> =
        MutableStateFlow(ConfigManager.getMotionTypes(null)?.map(Byte::toInt)?.takeIf { it.isNotEmpty() } ?: listOf(0, 1, 2))

    /** The chosen sports, in the order chosen (FlowCollector kind 0 over the chosen types). */
    val sports: StateFlow<Any?> = FlowCollector(sb.r0_2(selectedIndices as MutableStateFlow<Any?>), this, 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChartDataCollector.sportsOf(selectedIndices.value))

    @JvmField
    val sportsState = sb.r0_2(MutableStateFlow<Any?>(Motion.MOTIONS.first()))

    /** The sport shown, under the name the sport page (util6 AppUtils.ScreenContent) reads. */
    val selectedSport get() = sportsState

    val customDistance: MutableStateFlow<Float?> = MutableStateFlow(null)

    val motionManager = MotionManager(store.db)

    /** The counter's value in its own style (large and bold), then its caption. */
    @JvmField
    val chartStyle = SpanStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

    /** The time (epoch seconds) the counter counts up to: now, moved on as records come in. */
    val refreshTime = MutableStateFlow(TimeUtils.currentTime())

    @Suppress("UNCHECKED_CAST")
    val totalMileage: StateFlow<AnnotatedString> =
        combine(refreshTime, sportsState, TotalMileageText(this, null) as suspend (Long, Any?) -> Any?)
            .map { Wrap.un(it) as AnnotatedString }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, AnnotatedString(""))

    /** The mileage counter, under the name the sport page reads. */
    val title get() = totalMileage

    /** What util6 AppUtils.MotionScreen (which nothing calls) shows: two values and a list of entries, none set here. */
    val firstValue = MutableStateFlow<Any?>(null)
    val secondValue = MutableStateFlow<Any?>(null)
    val entries: List<Any?> = emptyList()

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { sports.collectLatest(ListCollector(this@MotionViewModel, null) as suspend (Any?) -> Unit) }
        if (UserSession.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) { RepeatUntilEmptyCoroutine(this@MotionViewModel)() }
        }
    }

    /** A choice of the home's dialogs: its own goal distance, or the sport types it shows; or the sport it shows. */
    fun handleAction(action: CommonUtils) {
        when (action) {
            is CustomDistance -> customDistance.value = action.distance
            is SelectSport -> sportsState.value = action.motion
            is UpdateTypes -> {
                val clicked = SystemClock.uptimeMillis()
                viewModelScope.launch { CacheBytesSaveCoroutine(action, clicked, this@MotionViewModel)() }
            }
        }
    }

    /**
     * Page [page] (from 1) of the user's records on the server, kept in the sports store (a record
     * already there stays as it is); its number of records, 0 past the last page or when the server
     * can't be reached.
     */
    suspend fun loadServerMotions(page: Int): Int {
        val remote = MotionRepoHolder.motionRemote ?: return 0
        val result = try {
            remote.page(PageParam(page, PAGE_SIZE))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("FLog.Sport", "load motions failed", e)
            return 0
        }
        for (motion in result.data) store.insertMotion(motion)
        // Moved on even within the same second, so the counter counts again
        refreshTime.value = maxOf(TimeUtils.currentTime(), refreshTime.value + 1)
        return result.data.size
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The chosen sport types kept (CacheBytesSaveCoroutine's write on the settings store): ConfigManager.getMotionTypes reads them. */
internal fun MMKV.r(types: ByteArray) {
    encode("motion_types", types)
}
