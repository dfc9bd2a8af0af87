/*
 * Bundles a callback, three captured values and an integer type into one no-argument action, and
 * runs the branch chosen by type when invoke is called. Each branch casts callback and arg1 to
 * arg3 back to the types it expects. The secondary constructors only reorder their arguments, so
 * each branch depends on the slot order they produce; a mismatch fails with ClassCastException at
 * invoke time, not at construction. The branches cover a list-selection listener, a two-step
 * dialog button, launching travel and location coroutines, battery-optimization and app-settings
 * screens, full-screen dialog window setup, and moving a WorkManager job to the foreground. Every
 * branch except type 6 ends with Unit; type 6 returns null.
 */
package app.background

import V.X_2
import V.c0_2
import V.d0_2
import V.r0_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import androidx.work.impl.foreground.SystemForegroundService
import app.bean.ModelBean
import app.dialog.DialogStateHolder
import app.dialog.FullDialogProperties
import app.track3.LocationGrantedTask
import app.track3.MapViewModel
import app.track3.TravelIoTask
import app.track3.TravelNotifier
import app.util6.AppUtils
import java.util.UUID

/** Actions that run later, picked by [type]. */
class DeferredAction(
    @JvmField val callback: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val type: Int,
) : eb.a_2 {

    /**
     * Swaps the last two value arguments, so state lands in arg3. For example, the type 3
     * constructor passes (context, scope wrapper, state, viewModel), which gives arg1 = scope
     * wrapper, arg2 = viewModel and arg3 = state, the order branch 3 casts.
     */
    constructor(context: Context, arg1: Any?, state: X_2, arg2: Any?, type: Int) :
        this(context, arg1, arg2, state, type)

    /** The home toolbar's share (TrackToolbar): the day's travel shared from the IO threads (type 2). */
    constructor(scope: kotlinx.coroutines.CoroutineScope, viewModel: MapViewModel, context: Context, navigator: v3.m_2) :
        this(stubs.bind.Co.`in`(scope), viewModel, context, navigator, 2)

    /** The home toolbar's my location (TrackToolbar): located once a location permission is granted, else [state] asks (type 3). */
    constructor(context: Context, scope: kotlinx.coroutines.CoroutineScope, state: X_2, viewModel: MapViewModel) :
        this(context, stubs.bind.Co.`in`(scope), state, viewModel, 3)

    /**
     * The casts in each branch are not checked against how the object was built, so a wrong slot
     * order fails here. Any type other than 0 to 6 takes the else branch.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Passes the selected item (or null) and the entered text to the listener
                val listener = callback as eb.d_2
                val apps = arg1 as List<*>
                val remember = arg2 as c0_2
                val input = arg3 as X_2

                // A negative j() means nothing is selected. With j() = -1 the listener gets null,
                // and with j() = 2 it gets apps[2]; an index at or past apps.size throws.
                val packageName =
                    if (remember.j() >= 0) apps[remember.j()] as ModelBean
                    else null

                listener.i(packageName, (input.value as W0.w_2).a.b)
                return Unit
            }

            1 -> {
                // First press switches to the second tab, the next one reports the time and dismisses
                val onDismiss = callback as r0_2
                val dialogState = arg1 as DialogStateHolder
                val tabIndex = arg2 as c0_2
                val exitTime = arg3 as d0_2

                // Value 0 is the first press: the state moves to 1 and the dialog stays open. From
                // any other value the callback receives exitTime's current value before dismiss is
                // called.
                if (tabIndex.j() == 0) {
                    tabIndex.k(1)
                } else {
                    onDismiss.invoke(exitTime.j())
                    dialogState.dismiss()
                }
                return Unit
            }

            2 -> {
                // Runs the travel task on the IO dispatcher
                val scopeProvider = callback as pb.x_2
                val travelUpdater = arg1 as MapViewModel
                val travelHolder = arg2 as Context
                val pageState = arg3 as v3.m_2

                val dispatcher = pb.L_2.a
                // The coroutine is launched without waiting for it, and the branch then falls out
                // of the when to the final return below.
                pb.A_2.y(scopeProvider, wb.d_2.c, null, TravelIoTask(travelUpdater, travelHolder, pageState, null), 2)
            }

            3 -> {
                // Starts the location task when a location permission is granted, otherwise sets the state
                val context = callback as Context
                val cameraMover = arg1 as pb.x_2
                val permissionState = arg3 as X_2
                val travelNotifier = arg2 as MapViewModel
                val locationPermissions = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )

                // The permissions are tried in order, and the first granted one launches the task
                // and returns, so either one is enough. With only coarse granted, fine is skipped
                // and coarse launches. The task is launched at most once.
                for (permission in locationPermissions) {
                    if (!AppUtils.isPermissionGranted(context, permission)) continue

                    pb.A_2.y(cameraMover, null, null, LocationGrantedTask(travelNotifier, null), 3)
                    return Unit
                }

                // Reached only when neither permission is granted; flipping the state is the only
                // effect in that case.
                permissionState.value = true
                return Unit
            }

            4 -> {
                // Opens the battery optimization settings, or asks to ignore them for this app
                val packageName = callback as Context
                val launcher = arg1 as c.h_2
                val ignoringBatteryOptimizations = arg3 as X_2
                val restartTimeState = arg2 as d0_2

                // When the state is true, the settings list opens only if some activity resolves
                // the intent. Otherwise nothing happens, and no time is recorded on this path.
                if (ignoringBatteryOptimizations.value as Boolean) {
                    val ignoreIntent =
                        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    val packageManager = packageName.packageManager
                    val hasSettingScreen =
                        packageManager.resolveActivity(ignoreIntent, 0) != null
                    if (hasSettingScreen) launcher.D(ignoreIntent)
                    return Unit
                }

                // The elapsed-realtime stamp is written before the launch, so it is set even when
                // the launch below throws and the exception is swallowed.
                restartTimeState.k(SystemClock.elapsedRealtime())

                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The request targets this app through a package: URI built from the context's
                // package name.
                intent.data = Uri.parse("package:${packageName.packageName}")

                try {
                    launcher.D(intent)
                } catch (ignored: Exception) {
                }
                return Unit
            }

            5 -> {
                //Dialog
                val parentWindow = callback as Window?
                val dialogWindow = arg1 as Window?
                val dialogState = arg2 as DialogStateHolder
                val properties = arg3 as FullDialogProperties

                // After a successful run, visible is true, so later calls return at once and the
                // setup runs only once. The guard also skips when either window is null or a
                // dismiss was requested.
                if (
                    parentWindow == null ||
                    dialogWindow == null ||
                    dialogState.isVisible() ||
                    dialogState.dismissRequested.getValue() as Boolean
                ) return Unit

                val attributes = WindowManager.LayoutParams()
                // Starts from a copy of the parent's attributes and keeps only the dialog's own
                // window type. The dialog therefore matches the parent window except for its dim
                // amount and animations.
                attributes.copyFrom(parentWindow.attributes)
                val tempAttributes = dialogWindow.attributes
                attributes.type = tempAttributes.type
                attributes.dimAmount = properties.dimAmount
                attributes.windowAnimations = 0
                dialogWindow.attributes = attributes
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.setSoftInputMode(48)
                // The dialog takes the parent decor view's pixel width and height as they are at
                // the moment of this call.
                dialogWindow.setLayout(parentWindow.decorView.width, parentWindow.decorView.height)
                val color = o0.q_2.j_2
                dialogWindow.statusBarColor = o0.F_2.z(color)
                dialogWindow.navigationBarColor = o0.F_2.z(color)
                // Set last, after every window change, which is what arms the guard above.
                dialogState.visible.setValue(true)
                return Unit
            }

            6 -> {
                // Moves the work to the foreground and notifies the foreground service
                val processor = callback as o4.o_2
                val workSpecId = arg1 as UUID
                val info = arg2 as e4.m_2
                val context = arg3 as Context

                val workSpecId2 = workSpecId.toString()

                val spec = processor.c.l(workSpecId2)

                // Throws when no spec is found for the id or when V9.t_2.e returns true for
                // spec.b; nothing is moved or sent in that case.
                if (spec == null || V9.t_2.e(spec.b)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }

                // The removal, the lock creation and the insertion below are all done together
                // while holding processor.b.k.
                synchronized(processor.b.k) {
                    e4.v_2.d().e(f4.d_2.l, "Moving WorkSpec ($workSpecId2) to the foreground")

                    val canceledEntry = processor.b.g.remove(workSpecId2) as f4.F_2?
                    if (canceledEntry != null) {
                        // The lock object is created and acquired only while processor.b.a is
                        // null, so repeated moves keep a single one.
                        if (processor.b.a == null) {
                            processor.b.a = o4.k.a(processor.b.b, "ProcessorForegroundLck").apply {
                                acquire()
                            }
                        }

                        // Only an entry actually removed from processor.b.g is stored under the
                        // same key and starts the foreground service. For an id absent from that
                        // map, this block does nothing.
                        processor.b.f.put(workSpecId2, canceledEntry)

                        // Start the foreground service
                        val intent = m4.a_2.a(processor.b.b,
                            B4.g_2.n(canceledEntry.a), info)
                        processor.b.b.startForegroundService(intent)
                    }
                }

                val id = B4.g_2.n(spec)
                val dispatcherConstant: String = m4.a_2.j
                // This intent is sent whether or not the block above found an entry. It carries
                // the notification fields from info plus the work spec id and generation taken
                // from id.
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", info.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b)
                intent.putExtra("KEY_NOTIFICATION", info.c)
                intent.putExtra("KEY_WORKSPEC_ID", id.a)
                intent.putExtra("KEY_GENERATION", id.b)
                context.startService(intent)
                // Returns null, unlike the Unit returned by the other branches.
                return null
            }

            else -> {
                // On Android 10 opens the app details, otherwise records the time and calls the request
                val launcher = callback as c.h_2
                val context = arg1 as Context
                val travelDetector = arg2 as n7.g_2
                val restartTimeState = arg3 as d0_2

                // Only API 29 exactly takes this path; it opens the app details screen and skips
                // both the time stamp and the travelDetector call.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    launcher.D(intent)
                    return Unit
                }

                // Every other API level records the elapsed time first and then calls
                // travelDetector.a().
                restartTimeState.k(SystemClock.elapsedRealtime())

                travelDetector.a()
                return Unit
            }
        }
        // Only type 2 reaches this line, since every other branch returns on its own.
        return Unit
    }

}

/** A state's value read and written in the call forms type 5 uses. */
private fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value
/**
 * Writing value on a Compose MutableState notifies snapshot readers, so setting visible in type 5
 * can trigger recomposition.
 */
private fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) { value = newValue }
