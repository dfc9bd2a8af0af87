/*
 * Packs many UI callbacks into one function object. The tag picks a branch of invoke, and first,
 * second and third are cast to whatever that branch expects, so a mismatched argument throws
 * ClassCastException at call time. Tags 0 to 13 have their own branches, and any other tag uses
 * the scroll-fraction calculation at the end. Tag 4 returns an Int, the fallback returns a Float,
 * and the rest return Unit.
 */
package app.backup

import H0.Y0_2
import H0.s0_2
import S.M_2
import S.Z1_2
import V.U0_2
import V.X_2
import V.b0_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.account.LoginAction
import app.account.LoginViewModel
import app.map.track.MapTrackViewModel
import app.map.track.PlaybackEvent
import app.map.track.VideoConfig
import app.motion.MotionTrackViewModel
import app.motion.DeleteOpen as ZeroFloatProvider
import app.track3.Locate
import app.track3.MapViewModel
import app.ui2.FetchTemplateJob
import app.util2.CommonUtils
import app.util6.AppUtils
import c.h_2
import com.iq.zujimap.bean.TemplateBean
import com.iq.zujimap.bean.UpdateInfoBean
import com.iq.zujimap.ui.act.UpdateActivity
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import com.iq.zujimap.ui.act.login.LoginActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import e1.c_2
import f0.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v3.m_2
import java.time.LocalDate
import kotlin.math.roundToInt

class StepAction(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any {

    /**
     * Builds a tag 11 action. This constructor reorders its arguments to store date as first and
     * cancel as second, which is the layout branch 11 reads.
     */
    constructor(
        cancel: (LocalDate) -> Unit,
        date: LocalDate,
        onClick: () -> Unit,
    ) : this(11, date, cancel, onClick)

    override fun invoke(): Any {
        when (tag) {
            0 -> {
                val context = first as Context
                val switchPage = second as (Boolean) -> Unit
                val launcher = third as h_2
                // Below Android 10, launcher.D with the zip MIME type is reached only after
                // write-external-storage permission is granted, and otherwise switchPage(true)
                // runs. From Android 10 on, no permission is checked.
                if (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    !AppUtils.isPermissionGranted(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    switchPage(true)
                } else {
                    launcher.D(arrayOf("application/zip"))
                }
            }

            1 -> {
                val needOpenState = first as X_2
                val activity = second as UpdateActivity
                val baseBean = third as UpdateInfoBean
                // The !! throws if the state holds no Intent.
                val appIntent = (needOpenState.value as Intent?)!!.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(appIntent)
                // A forced upgrade keeps the activity open after launching the intent, and any
                // other upgrade closes it.
                if (!baseBean.upgradeForce) {
                    activity.finish()
                }
            }

            2 -> (first as AnimVideoActivity).run {
                val routes = second as ArrayList<Parcelable>
                val url = third as String
                startActivity(
                    Intent(this, RoadMapActivity::class.java)
                        .putParcelableArrayListExtra("list", routes)
                        .putExtra("map", url)
                )
            }

            3 -> {
                val videoConfig = first as VideoConfig
                val viewModel = second as MapTrackViewModel
                val expandMenu = third as X_2
                // When the watermark is on but permission is missing, the menu expands instead of
                // finishing playback.
                if (
                    videoConfig.showWatermark &&
                    !viewModel.hasPermission.value
                ) {
                    expandMenu.value = true
                } else {
                    viewModel.handleAction(PlaybackEvent.finish)
                }
            }

            4 -> {
                val progress = first as b0_2
                val maxState = second as U0_2
                val minState = third as U0_2
                // Maps progress.j() linearly onto min..max and caps the result at max. With min
                // 10, max 20 and j() 0.5, the offset is 5 and the result 15. With j() 1.2 the step
                // is 22, so 20 is returned.
                val offset = (progress.j() * ((maxState.value as Int) - (minState.value as Int))).roundToInt()
                val step = (minState.value as Int) + offset
                val max = maxState.value as Int
                return if (step > max) max else step
            }

            5 -> {
                val flow = first as Y0_2?
                val activity = second as Activity
                val popupWindow = third as m_2
                // When flow is supplied, its a() runs before the activity is finished or
                // popupWindow.e() is called.
                if (flow != null) {
                    (flow as s0_2).a()
                }
                if (activity is LoginActivity) {
                    activity.finish()
                } else {
                    popupWindow.e()
                }
            }

            6 -> {
                val flow = first as Y0_2?
                val viewModel = second as LoginViewModel
                val showProtocolDialog = third as X_2
                if (flow != null) {
                    (flow as s0_2).a()
                }
                if (!viewModel.isAgreed) {
                    // Writing false before true makes the value change even if the flag was
                    // already true. Once agreement is given, SUBMIT is sent instead.
                    showProtocolDialog.value = false
                    showProtocolDialog.value = true
                } else {
                    viewModel.onAction(LoginAction.SUBMIT)
                }
            }

            7 -> {
                val viewModel = first as LoginViewModel
                val onClick = second as (SHARE_MEDIA) -> Unit
                val showProtocolDialog = third as X_2
                // This is the same consent check as tag 6, but an agreed user triggers onClick
                // with WEIXIN.
                if (!viewModel.isAgreed) {
                    showProtocolDialog.value = false
                    showProtocolDialog.value = true
                } else {
                    onClick(SHARE_MEDIA.WEIXIN)
                }
            }

            8 -> {
                val context = first as Context
                val viewModel = second as MapViewModel
                val showPermissionDialog = third as X_2
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Locate right away if any location permission is already granted
                for (permission in permissions) {
                    if (AppUtils.isPermissionGranted(context, permission)) {
                        viewModel.onMapAction(Locate)
                        // Returning here skips the dialog, so the dialog appears only when neither
                        // coarse nor fine location is granted.
                        return Unit
                    }
                }
                showPermissionDialog.value = true
            }

            9 -> {
                val scope = first as CoroutineScope
                val viewModel = second as MapViewModel
                val popupWindow = third as m_2
                // updateDateRange runs on Dispatchers.IO, so invoke returns before it finishes.
                scope.launch(Dispatchers.IO) { updateDateRange(viewModel, popupWindow) }
            }

            10 -> {
                val scope = first as CoroutineScope
                val loading = second as X_2
                val template = third as X_2
                // Loading works as a re-entry guard, so clicks do nothing while it is true. A
                // fetch is launched only for a template id above 0.
                if (!(loading.value as Boolean)) {
                    loading.value = true
                    if ((template.value as TemplateBean).id > 0) {
                        scope.launch { FetchTemplateJob(template, loading) }
                    }
                }
            }

            11 -> {
                val cancel = second as (LocalDate) -> Unit
                val onClick = third as () -> Unit
                cancel(first as LocalDate)
                onClick()
            }

            12 -> {
                val sport = first as r_2
                val handleDelete = second as (Any?) -> Unit
                val onCancel = third as () -> Unit
                // An empty selection only shows a toast. Otherwise handleDelete receives
                // sport.c().c and onCancel runs afterwards.
                if (sport.isEmpty()) {
                    CommonUtils.showShortText("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8fd0\u52a8\u7c7b\u578b")
                } else {
                    handleDelete(sport.c().c)
                    onCancel()
                }
            }

            13 -> {
                val viewModel = first as MotionTrackViewModel
                val onCancel = second as () -> Unit
                val needShowBottomSheet = third as X_2
                // DeleteOpen, imported as ZeroFloatProvider, goes to handleBleCmd before the sheet
                // flag is cleared and onCancel runs.
                viewModel.handleBleCmd(ZeroFloatProvider)
                needShowBottomSheet.value = false
                onCancel()
            }

            else -> {
                val lazyListScrollOffset = first as b0_2
                val sheetState = second as M_2
                val density = third as c_2
                val proportion = lazyListScrollOffset.j()
                var result = 0f
                // At zero proportion the result is 1 only when the sheet reports Z1_2.Expanded,
                // and otherwise it is 0.
                if (proportion == 0f) {
                    if (sheetState.a.b() == Z1_2.Expanded) {
                        result = 1f
                    }
                } else {
                    val range = density.e0(240)
                    // The result is j() minus sheetState.a.c.p(), divided by density.e0(240) and
                    // clamped. For example, j() 300, p() 60 and a range of 480 give 0.5, and a
                    // negative difference gives 0.
                    result = ((lazyListScrollOffset.j() - sheetState.a.c.p()) / range)
                        .coerceIn(0f, 1f)
                }
                return result
            }
        }
        // Branches without their own return end here and yield Unit.
        return Unit
    }

}
