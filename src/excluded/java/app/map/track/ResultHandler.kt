/*
 * Adapts several callers to the two-argument i() of eb.d_2, picking a branch by kind. Kind 0
 * handles a map of permission results. Kinds 1 to 4 treat the first argument as a V.o_2 composer
 * and forward it, with the values stored at construction, to StatisticCard, DatePickerContent,
 * MotionScreen or StatisticsScreen, ignoring the second argument. Each constructor permutes its
 * parameters into the callback, source, onDone and extra slots, so each branch must cast those
 * slots back in that constructor's order. The trailing Int parameters of the content constructors
 * are not stored.
 */
package app.map.track

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.iq.zujimap.bean.MapStatisticBean
import app.util2.StatisticCard
import app.database.migration.DatePickerContent
import app.motion2.MotionScreen
import app.stats2.StatisticsScreen
import app.motion2.MotionViewModel
import app.stats2.StatsViewModel
import java.time.LocalDate

class ResultHandler private constructor(
    val kind: Int,
    val callback: Any?,
    val source: Any?,
    val onDone: Any?,
    val extra: Any?
) : eb.d_2 {

    // kind=0: handles a permission result; resumes if any permission was granted, else may open the app settings
    constructor(setShowPermissionDialog: Function1<Boolean, kotlin.Unit>, handleEvent: MapTrackViewModel, onResume: eb.a_2, context: Context) : this(0, setShowPermissionDialog, handleEvent, onResume, context)

    // kind=1: content showing a StatisticCard
    constructor(result: String, showInSystemFlow: List<String>, token: MapStatisticBean, tokenOk: h0.p_2, shareImageAction: Int) : this(1, result, showInSystemFlow, token, tokenOk)

    // kind=2: content showing a DatePickerContent
    constructor(hideMenu: h0.p_2, menuOffset: LocalDate, onSelectDate: Function1<LocalDate, kotlin.Unit>, setShowDatePicker: eb.a_2, shareImage2: Int) : this(2, onSelectDate, hideMenu, setShowDatePicker, menuOffset)

    // kind=3: content showing a MotionScreen
    constructor(context: MotionViewModel, resetMarkers: eb.a_2, shareImageAction: eb.a_2, onUpdateResult: Function1<String?, kotlin.Unit>, shareImage2: Int) : this(3, onUpdateResult, context, resetMarkers, shareImageAction)

    // kind=4: content showing a StatisticsScreen
    constructor(context: StatsViewModel, getStatisticsColors: eb.a_2, onColorsCalculated: Function1<*, *>, onPeakHoursLoaded: Function1<List<Float>, kotlin.Unit>, shareImage2: Int) : this(4, onColorsCalculated, context, getStatisticsColors, onPeakHoursLoaded)

    override fun i(result: Any?, showInSystemFlow: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = this.callback as Function1<Boolean, kotlin.Unit>
                val source = this.source as MapTrackViewModel
                val onDone = this.onDone as eb.a_2
                val extra = this.extra as Context
                // In each branch the locals named result and showInSystemFlow shadow the
                // parameters, so later lines see the cast values.
                val result = result as Map<String, Boolean>
                val showInSystemFlow = showInSystemFlow as Boolean
                // The dialog flag is cleared with callback(false) before the results are examined,
                // whatever they hold.
                callback.invoke(false)
                // One granted entry is enough: for {a=false, b=true} the view model gets
                // PlaybackEvent.resume and onDone runs. An empty map counts as nothing granted.
                if (result.values.any { it as Boolean }) {
                    source.handleAction(PlaybackEvent.resume)
                    onDone()
                    return kotlin.Unit
                }
                // With nothing granted, the app details settings screen for this package opens
                // only when the second argument is false; when it is true the method just returns.
                if (!showInSystemFlow) {
                    val uri = Uri.fromParts("package", extra.packageName, null)
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                    extra.startActivity(intent)
                }
                return kotlin.Unit
            }
            1 -> {
                val composer = result as V.o_2
                // Here result is the String stored in callback, not the parameter, which was
                // already taken as the composer.
                val result = callback as String
                val showInSystemFlow = source as List<String>
                val token = onDone as MapStatisticBean
                val tokenOk = extra as h0.p_2
                StatisticCard(result, showInSystemFlow, token, tokenOk, composer, V.b_2.D(1))
            }
            2 -> {
                val hideMenu = source as h0.p_2
                val menuOffset = extra as LocalDate
                val onSelectDate = callback as Function1<LocalDate, kotlin.Unit>
                val setShowDatePicker = onDone as eb.a_2
                val composer = result as V.o_2
                DatePickerContent(hideMenu, menuOffset, onSelectDate, setShowDatePicker, composer, V.b_2.D(1))
            }
            3 -> {
                val context = source as MotionViewModel
                val resetMarkers = onDone as eb.a_2
                val shareImageAction = extra as eb.a_2
                val onUpdateResult = callback as Function1<String?, kotlin.Unit>
                val composer = result as V.o_2
                // Kinds 3 and 4 pass 3505 to V.b_2.D, while kinds 1 and 2 pass 1.
                MotionScreen(context, resetMarkers, shareImageAction, onUpdateResult, composer, V.b_2.D(3505))
            }
            else -> {
                val context = source as StatsViewModel
                val shareImageAction = onDone as eb.a_2
                val onColorsCalculated = callback as Function1<Map<String, Any>, kotlin.Unit>
                val onPeakHoursLoaded = extra as Function1<List<Float>, kotlin.Unit>
                val composer = result as V.o_2
                StatisticsScreen(context, shareImageAction, onColorsCalculated, onPeakHoursLoaded, composer, V.b_2.D(3505))
            }
        }
        // Kinds 1 to 4 reach this shared return; only kind 0 returns early.
        return kotlin.Unit
    }
}
