/*
 * Bundles five deferred actions behind the no-argument invoke() of eb.a_2, selecting one by kind.
 * The slots context, callback, scope, view and host are untyped, and each constructor fills them
 * in its own order, so the matching branch must cast each slot to what that constructor stored;
 * kind 2, for example, keeps its coroutine scope in callback. Kinds 0 and 1 share a storage check
 * that passes on API 29 and later or when WRITE_EXTERNAL_STORAGE is granted. Kinds 1, 2 and 3 end
 * by launching a job through pb.A_2.y on the stored scope.
 */
package app.map.track

import V.U0_2
import app.track3.AnimTrackViewModel
import app.track3.Snapshot
import app.track3.TrackSnapshotJob
import app.util2.showShortResId
import app.util6.AppUtils.Companion.isPermissionGranted
import app.login.ui.PhoneAuthHelper
import app.footprint.ShareImageAction
import app.util2.showShortText
import app.media.UserSession
import app.anim.SnapshotConfig
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import motion.TargetInfo

class DeferredAction private constructor(
    val kind: Int,
    val context: Any?,
    val callback: Any?,
    val scope: Any?,
    val view: Any?,
    val host: Any?
) : eb.a_2 {

    // kind=0 and kind=2, selected by the caller
    constructor(
        scope: Any?,
        context: Context,
        callback: Any?,
        view: Any?,
        host: Any?,
        kind: Int
    ) : this(kind, context, callback, scope, view, host)

    // kind=1: asks for storage permission where needed, else starts the road map job on the IO dispatcher
    constructor(
        context: Context,
        requestStoragePermission: Function1<Boolean, kotlin.Unit>,
        coroutineScope: pb.x_2,
        getContentView: LinearLayout,
        getActivity: RoadMapActivity
    ) : this(1, context, requestStoragePermission, coroutineScope, getContentView, getActivity)

    // kind=1 as the route map page builds it (RoadMapScreen, as ActionHandlerLambda): its scope as a plain coroutine scope
    constructor(
        context: Context,
        requestStoragePermission: Any?,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        getContentView: LinearLayout,
        getActivity: RoadMapActivity
    ) : this(1, context, requestStoragePermission, stubs.bind.Co.`in`(coroutineScope), getContentView, getActivity)

    // kind=3: shares unless the package is a test or dev build
    constructor(
        context: Context,
        coroutineScope: pb.x_2,
        capturedMapView: String,
        getContentType: String,
        onCleanup: v3.m_2
    ) : this(3, context, capturedMapView, coroutineScope, getContentType, onCleanup)

    // kind=4: passes the value of the current page as a TargetInfo
    constructor(
        callback: Function1<TargetInfo, kotlin.Unit>,
        scope: F.e_2,
        context: V.b0_2,
        view: V.c0_2,
        host: V.c0_2
    ) : this(4, context, callback, scope, view, host)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val phase = scope as RecordingPhase
                val context = this.context as Context
                val showPermissionDialog = callback as Function1<Boolean, kotlin.Unit>
                val handleEvent = view as MapTrackViewModel
                val onResume = host as eb.a_2
                // Kind 0 does nothing unless the phase is Display. There, a failed storage check
                // asks for the permission dialog through callback(true), and a passed one resumes
                // playback and then calls onResume.
                if (phase == RecordingPhase.Display) {
                    val mediaPermissionGranted = Build.VERSION.SDK_INT >= 29 ||
                        isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                    if (!mediaPermissionGranted) {
                        showPermissionDialog.invoke(true)
                    } else {
                        handleEvent.handleAction(PlaybackEvent.resume)
                        onResume()
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val context = this.context as Context
                val requestStoragePermission = callback as Function1<Boolean, kotlin.Unit>
                val coroutineScope = scope as pb.x_2
                val getContentView = view as LinearLayout
                val getActivity = host as RoadMapActivity
                val mediaPermissionGranted = Build.VERSION.SDK_INT >= 29 ||
                    isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                if (!mediaPermissionGranted) {
                    requestStoragePermission.invoke(true)
                } else {
                    // RoadMapImageJob starts on wb.d_2.c only after the check passes; otherwise
                    // only the permission request is made.
                    pb.A_2.y(coroutineScope, wb.d_2.c, null, RoadMapImageJob(getContentView, getActivity, null), 2)
                }
                return kotlin.Unit
            }
            2 -> {
                val handleEvent = scope as AnimTrackViewModel
                val context = this.context as Context
                val coroutineScope = callback as pb.x_2
                val snapshotTry = view as U0_2
                val logErrorSnapshot = host as SnapshotConfig
                // The points are copied into a new ArrayList, so the job keeps its own list even
                // if the state holder later changes.
                val trackData = ArrayList<AnimTrackPointBean>(snapshotTry.value as List<AnimTrackPointBean>)
                // The guards run before any work. One point shows the message resource. Exactly
                // two points also stop if either is empty. Three or more pass even when some
                // points are empty.
                if (trackData.size < 2) {
                    showShortResId(2131951995)
                    return kotlin.Unit
                }
                if (trackData.size == 2 && trackData.isNotEmpty()) {
                    for (elem in trackData) {
                        if (elem.isEmpty()) {
                            showShortResId(2131951995)
                            return kotlin.Unit
                        }
                    }
                }
                // While the view model reports loading, the request is ignored. A logged-out user
                // is sent to the login flow instead. Neither case launches a snapshot.
                val loading = handleEvent.loading.value as Boolean
                if (loading) return kotlin.Unit
                if (!UserSession.isLoggedIn()) {
                    PhoneAuthHelper.instanceProvider.getInstance(context).startLogin(context)
                    return kotlin.Unit
                }
                // Snapshot(false) goes to the view model before TrackSnapshotJob starts on
                // pb.L_2.a.
                handleEvent.handleAction(Snapshot(false))
                val dispatcher = pb.L_2.a
                pb.A_2.y(coroutineScope, dispatcher, null, TrackSnapshotJob(trackData, handleEvent, logErrorSnapshot, context, null), 2)
                return kotlin.Unit
            }
            3 -> {
                val context = this.context as Context
                val coroutineScope = scope as pb.x_2
                val capturedMapView = callback as String
                val getContentType = view as String
                val onCleanup = host as v3.m_2
                val pkg = context.packageName
                // pkg is passed as both the second and third argument of nb.i_2.x0, and the
                // returned string picks the path. "test" or "dev" shows a short text and launches
                // nothing; anything else starts ShareImageAction on wb.d_2.c.
                val suffix = nb.i_2.x0('.', pkg, pkg)
                if (suffix != "test" && suffix != "dev") {
                    val dispatcher = wb.d_2.c
                    pb.A_2.y(coroutineScope, dispatcher, null, ShareImageAction(context, capturedMapView, getContentType, onCleanup, null), 2)
                } else {
                    showShortText("测试应用无法分享")
                }
                return kotlin.Unit
            }
            else -> {
                val callback = this.callback as Function1<TargetInfo, kotlin.Unit>
                val scope = this.scope as F.e_2
                val context = this.context as V.b0_2
                val view = this.view as V.c0_2
                val host = this.host as V.c0_2
                // scope.j() picks the source: 0 reads context, 1 reads view scaled by 60 (a
                // view.j() of 1.5 gives TargetInfo(90.0, 1)), and 2 reads host. Any other state
                // returns without calling callback.
                val itemState = scope.j()
                val result = when (itemState) {
                    0 -> TargetInfo(context.j(), 0)
                    1 -> TargetInfo(view.j() * 60.0f, 1)
                    2 -> TargetInfo(host.j(), 2)
                    else -> return kotlin.Unit
                }
                callback.invoke(result)
                return kotlin.Unit
            }
        }
    }
}

/** The bean's isEmpty in the call form kind 2 uses. */
private fun AnimTrackPointBean.isEmpty(): Boolean = isEmpty
