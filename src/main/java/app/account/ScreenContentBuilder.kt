/*
 * Packs several unrelated callbacks into one Function1, chosen by caseIndex, with four untyped
 * slots that each case casts to its own types. Case 0 starts a third-party login, and cases 1, 2
 * and 4 fill lazy lists. Case 3 refreshes permission and battery flags from an activity result,
 * and any other index adds a navigation back-stack entry. The slots must hold what the chosen case
 * reads from them, or its casts throw ClassCastException.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.media.LogConfig
import app.media.LogLevel
import app.permission.PermissionUtils
import app.screens.AddChip
import app.screens.ChipEntry
import app.screens.ChipKeys
import app.screens.EmptyPlaceholder
import app.screens.ListEntry
import app.screens.ListKeys
import app.screens.OptionEntry
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class ScreenContentBuilder(
    private val state: Any?,
    private val state2: Any?,
    private val context: Any?,
    private val extra: Any?,
    private val caseIndex: Int
) : Function1<Any?, kotlin.Unit> {

    /**
     * Builds the case 3 callback, placing powerManager in state, the location flag in state2, the
     * context in context and the battery flag in extra.
     */
    constructor(
        context: Context,
        powerManager: PowerManager?,
        backgroundLocationGranted: MutableState<Boolean>,
        batteryOptimizationIgnored: MutableState<Boolean>
    ) : this(powerManager, backgroundLocationGranted, context, batteryOptimizationIgnored, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(caseValue: Any?) {
        when (caseIndex) {
            0 -> {
                val keyboardController = state as SoftwareKeyboardController?
                val viewModel = state2 as LoginViewModel
                val context = context as Context
                val shareApi = extra as UMShareAPI
                val imageFile = caseValue as SHARE_MEDIA
                // The keyboard is hidden before the login step is checked, so it closes even when
                // no login starts.
                keyboardController?.hide()
                // Third-party login only starts from the idle step.
                if (viewModel.loginStep.value == LoginSteps.Idle) {
                    // A context that is not an Activity skips the login without any feedback,
                    // because the share API call needs an activity.
                    val activity = context as? Activity
                    if (activity != null) {
                        viewModel.onAction(LoginEvents.ShowLoading)
                        // The result comes back through ShareListenerAdapter case 0, which sends
                        // the platform info to the view model on success and resets the login on
                        // cancel or error.
                        shareApi.getPlatformInfo(activity, imageFile, ShareListenerAdapter(viewModel, 0))
                    }
                }
            }

            1 -> {
                val list = state as State<List<Any?>>
                val scope = caseValue as LazyListScope
                // The placeholder is added in front of the list items rather than in place of
                // them; with an empty list, the items call below adds nothing.
                if (list.value.isEmpty()) {
                    scope.item(key = "empty", contentType = "empty") {
                        EmptyPlaceholder(state2)
                    }
                }
                val value = list.value
                scope.items(value, key = ListKeys(4)) { item ->
                    ListEntry(item, context, state2, extra)
                }
            }

            2 -> {
                val list = state as State<List<Any?>>
                val scope = caseValue as LazyListScope
                val value = list.value
                scope.items(value, key = ListKeys(23)) { item ->
                    OptionEntry(item, state2, context, extra)
                }
            }

            3 -> {
                val context = context as Context
                val powerManager = state as PowerManager?
                val backgroundLocationGranted = state2 as MutableState<Boolean>
                val batteryOptimizationIgnored = extra as MutableState<Boolean>
                val nettyInfo = caseValue as ActivityResult
                // The launch result is logged only when the configured log level lets debug
                // messages through.
                if (LogLevel.Debug >= LogConfig.logLevel) {
                    Log.d("FLog.TrackPerm", "launch result $nettyInfo")
                }
                // Background location needs no separate grant before Android 10.
                backgroundLocationGranted.value = Build.VERSION.SDK_INT < 29 ||
                    PermissionUtils.isGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION")
                // A null power manager is treated as battery optimizations not being ignored.
                batteryOptimizationIgnored.value =
                    powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
            }

            4 -> {
                val list = state as State<List<Any?>>
                val scope = caseValue as LazyListScope
                val value = list.value
                scope.items(value, key = ChipKeys(10), contentType = ChipKeys(11)) { item ->
                    ChipEntry(item, state2, context)
                }
                // The add chip always comes after the list items, under the fixed key and content
                // type -1.
                scope.item(key = -1, contentType = -1) {
                    AddChip(extra)
                }
            }

            else -> {
                val navigated = state as Ref.BooleanRef
                val navController = state2 as NavController
                val node = context as NavDestination
                val finalArgs = extra as Bundle?
                val loginParams = caseValue as NavBackStackEntry
                // The flag is set before the entry is added, so the caller's BooleanRef reads true
                // even if addEntryToBackStack throws.
                navigated.element = true
                stubs.bind.Nav.addEntryToBackStack(navController, node, finalArgs, loginParams, emptyList())
            }
        }
    }
}
