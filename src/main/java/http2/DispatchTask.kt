/*
 * Runs a zero-argument callback chosen by kind, casting the untyped first and second fields to the
 * types that kind expects. Kind 0 is the HTTP/2 read loop: it requires an initial settings frame,
 * reads frames until the reader reports none, and then closes the connection and the reader with
 * codes that depend on how reading ended. The other kinds serve the UI. Some are click handlers
 * debounced by a per-key timestamp in PersistentLongStore, some navigate and hand data over
 * through saved state, and others dispatch view-model actions or return a boolean or count. Any
 * mismatch between kind and argument types fails at the cast.
 */
package http2

import app.entity.MediaCityBean
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle
import app.track3.DeleteTrack
import app.track3.NavigateFlagSetter
import app.track3.OpenSheetCoroutine
import animtrack.StatsDialog
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.AnimTrackPointBean
import app.dialog.AppUtils
import app.dialog.PersistentLongStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.media.LogConfig
import app.media.LogLevel
import app.map.ui.NavigationLambda
import motion.Motion
import navigation.ShareCallback
import sheet.HomeSheetState
import app.sport.motion.MotionViewModel
import app.sport.motion.SelectSport
import app.stats2.StatsViewModel
import app.util2.CommonUtils
import util.HttpDates
import java.io.IOException

class DispatchTask : eb.a_2 {
    val kind: Int
    val first: Any
    val second: Any

    /**
     * The reader is stored as first and the connection as second; ConnectionTask reads the
     * connection back from second.
     */
    constructor(connection: Http2Connection, frameReader: FrameReader) : this(kind = 0, first = frameReader, second = connection)

    constructor(kind: Int, first: Any, second: Any) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val frameReader = this.first as FrameReader
                val connection = this.second as Http2Connection
                try {
                    // The first call, flagged true, must succeed or the connection is treated as
                    // missing its preface.
                    if (!frameReader.readFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (frameReader.readFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An IOException closes with codes 2 and 2 and returns normally, while any
                    // other Throwable closes with 3 and 3 and is rethrown; every path, including
                    // the normal end, closes the reader quietly.
                    connection.close(2, 2, e)
                    HttpDates.closeQuietly(frameReader)
                    return Unit
                } catch (th: Throwable) {
                    connection.close(3, 3, null as IOException?)
                    HttpDates.closeQuietly(frameReader)
                    throw th
                }
                connection.close(1, 9, null as IOException?)
                HttpDates.closeQuietly(frameReader)
                return Unit
            }

            1 -> {
                // Ignore repeated clicks within 500 ms.
                val lastTime = PersistentLongStore.getLong("unlock")
                // A missing timestamp counts as 0, so the first click passes once uptime reaches
                // 500 ms.
                val last = lastTime ?: 0L
                val time = SystemClock.uptimeMillis()

                // For example, a stored time of 1000 and a click at 1300 give 300, so the click is
                // ignored; at 1600 it is accepted and 1600 is stored.
                if (time - last >= 500L) {
                    PersistentLongStore.putLong(time, "unlock")
                    (this.first as MutableState<Boolean>).value = true
                    (this.second as MutableState<Boolean>).value = false
                }
                return Unit
            }
            2 -> {
                // The route carries the city bean's name as its city argument.
                val route = AppUtils.concatStrings("album_city_detail?city=", (this.first as MediaCityBean).name)
                (this.second as ShareCallback).navigate(route, NavigationLambda.navigateFlagSetter)
                return Unit
            }
            3 -> {
                val bean = second as AnimTrackPointBean
                // The log line is written only when the configured level does not rank above Info.
                if (LogLevel.Info.compareTo(LogConfig.logLevel) >= 0) {
                    Log.i("FLog.AnimTrack", "onDelete " + bean)
                }
                val statsDialog: StatsDialog
                statsDialog = first as StatsDialog
                statsDialog.handleAction(DeleteTrack(bean.uuid))
                return Unit
            }
            4 -> {
                val navigation = first as ShareCallback
                val bean = second as AnimTrackPointBean
                if (LogLevel.Info.compareTo(LogConfig.logLevel) >= 0) {
                    Log.i("FLog.AnimTrack", "onEdit " + bean)
                }
                // The edited bean is placed under the key point in the current entry's saved state
                // before navigating; kind 5 removes that key before opening the same route.
                val entry = navigation.navigator.current()
                if (entry != null) {
                    val savedStateHandle: SavedStateHandle? = entry.savedStateHandle()
                    if (savedStateHandle != null) {
                        savedStateHandle.set("point", bean)
                    }
                }
                navigation.navigate("anim_track_add", NavigateFlagSetter.FIRST)
                return Unit
            }
            5 -> {
                val navigation: ShareCallback = this.first as ShareCallback
                // Same 500 ms debounce as kind 1, under its own key, so clicks on different kinds
                // do not block each other.
                val lastTime = PersistentLongStore.getLong("anim")
                val last = lastTime ?: 0L
                val time = SystemClock.uptimeMillis()

                if (time - last >= 500L) {
                    PersistentLongStore.putLong(time, "anim")

                    val animPoints: List<*>
                    animPoints = (this.second as State<List<*>>).value
                    // The list is capped at 50: with 49 points navigation proceeds, and with 50 or
                    // more only a short message is shown.
                    if (animPoints.size >= 50) {
                        CommonUtils.showShortText("最多只能添加50个地点")
                    } else {
                        val entry = navigation.navigator.current()
                        if (entry != null) {
                            val savedStateHandle: SavedStateHandle? = entry.savedStateHandle()
                            savedStateHandle?.remove<AnimTrackPointBean>("point")
                        }
                        navigation.navigate("anim_track_add", NavigateFlagSetter.SECOND)
                    }
                }
                return Unit
            }
            6 -> {
                // Debounced under the key home, then opens the home sheet by launching
                // OpenSheetCoroutine on the caller's scope.
                val lastTime = PersistentLongStore.getLong("home")
                val last = lastTime ?: 0L
                val time = SystemClock.uptimeMillis()
                if (time - last >= 500L) {
                    PersistentLongStore.putLong(time, "home")
                    val scope = this.first as CoroutineScope
                    val sheetState = this.second as HomeSheetState
                    scope.launch(block = OpenSheetCoroutine(sheetState, null))
                }
                return Unit
            }
            7 -> {
                val counts = (this.second as MutableState<SparseIntArray>).value
                // Returns the count stored for the area's id, or 0 when the array has no entry for
                // it.
                return counts.get((this.first as AdminAreaBean).id, 0)
            }
            8 -> {
                val selected = (this.second as State<Number>).value.toInt()
                // True only when the selected value, truncated to an int, equals the area's id.
                return selected == (this.first as AdminAreaBean).id
            }
            9 -> {
                (this.first as MotionViewModel).handleAction(SelectSport(this.second as Motion))
                return Unit
            }
            10 -> {
                // Compares the given motion with the current selection using Motion's equals.
                return (this.first as Motion) == (this.second as MutableState<Motion>).value
            }
            11 -> {
                (this.first as StatsViewModel).selectedType.value = (this.second as Motion).type
                return Unit
            }
            else -> {
                // True when the motion's type equals the state's value truncated to an int.
                return (this.first as Motion).type == (this.second as State<Number>).value.toInt()
            }
        }
    }
}
