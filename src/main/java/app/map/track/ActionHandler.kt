/*
 * Runs a two-argument callback whose behaviour is fixed by kind, an integer chosen at
 * construction, casting the untyped subject, extra and callback fields to whatever that branch
 * expects. Most branches pass the stored values and p1 straight to a UI function. Branch 2 saves
 * an edited track point, branch 3 routes a sport-type click, branch 9 handles a
 * location-permission result, and branch 16 launches a coroutine. Any kind above 16, and any
 * negative kind, falls through to LabeledText. If the stored values do not match their kind, the
 * first cast fails with a ClassCastException.
 */
package app.map.track

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.track2.TrackBase
import app.captcha.CaptchaDialogs
import app.entity.CollectEntity
import app.collectui.CollectDialogs
import app.util2.CommonUtils
import app.dialog.FullDialogProperties
import app.dialog.TrackDialogState
import app.ui4.AltitudeCalculator
import app.result.FileNameResolver
import app.label.ActionHandlerLabels
import app.login.ui.PhoneAuthHelper as LocationManager2
import app.mapview.MapViewType
import app.bean.ModelBean
import app.map.ui.NavigationActions
import app.media.UserSession
import motion.Motion
import app.track.PointSheetEvent as TrackPointUpdate
import app.track.TrackRepository
import app.track.UpdateTrackPoint
import app.ui.UiUtils
import app.utils.AppUtils
import app.widget.ModeSelectors
import app.ui.recording.SqlExecutor
import com.iq.base.bean.CaptchaBean
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.bean.TemplateBean
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind chooses the branch. subject, extra and callback only get a type from the casts inside that
 * branch, so each caller must pair them with the right kind.
 */
class ActionHandler(
    val kind: Int,
    val subject: Any?,
    val extra: Any?,
    val callback: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes callback before extra and requires extra to be a Function0. flags is ignored.
     */
    constructor(subject: Any?, callback: Any?, extra: Function0<*>, flags: Int, kind: Int) :
        this(kind, subject, extra, callback)

    /**
     * Keeps the primary field order but moves kind to the end. flags is ignored.
     */
    constructor(subject: Any?, extra: Any?, callback: Any?, flags: Int, kind: Int) :
        this(kind, subject, extra, callback)

    /**
     * p1 and p2 mean different things in each branch. The UI branches read only p1, branches 2, 3
     * and 9 also read p2, and branch 16 reads p1 as a Float.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // This is a forwarding branch. V.b_2.D gets a fixed number that differs between
            // branches and is passed as given.
            0 -> ModeSelectors.ModeSelector(
                subject as MapType, extra as Function0<*>,
                callback as Function1<*, *>,
                p1 as V.o_2, V.b_2.D(49)
            )
            1 -> SqlExecutor.Content(
                subject as String, callback as String,
                extra as Function0<*>,
                p1 as V.o_2, V.b_2.D(1)
            )
            2 -> {
                // Branch 2: p1 is the picked model or null, and p2 is the edited remark. A locked
                // model aborts before anything is written.
                val point = subject as AnimTrackPointBean
                val repository = extra as TrackRepository
                val shareCallback = callback as v3.m_2
                val selectedModel = p1 as ModelBean?
                val updatedRemark = p2 as String
                // Nothing is written when the remark is unchanged and either no model was picked
                // or the same model name was picked again.
                if (updatedRemark != point.remark ||
                    (selectedModel != null &&
                        selectedModel.name != point.model)
                ) {
                    if (selectedModel != null) {
                        val modelName = selectedModel.name
                        if (modelName != point.model) {
                            // This is a linear search by name through getPointList. Every element
                            // is cast to ModelBean, and the index stays -1 when no name matches.
                            var index = -1
                            for ((i, m) in repository.getPointList().withIndex()) {
                                if ((m as ModelBean).name == modelName) {
                                    index = i
                                    break
                                }
                            }
                            // Only the first 64 models can be locked; each unlock bit covers four models.
                            if (!(index < 0 || index >= 64)) {
                                // Each bit covers four consecutive indices. For index 9, 9 shr 2 =
                                // 2, so the mask is 4. An index below 64 gives a shift of at most
                                // 15. A model that was not found skips this check.
                                val unlockBit = 1L shl (index shr 2)
                                // The mask is read as any Number and widened to Long, so the
                                // stored state can hold an Int or a Long.
                                val current = ((repository.modelUnlocks.state as sb.r0_2).value as Number).toLong()
                                // A cleared bit means the model is locked. The code navigates to
                                // the unlock route and returns without saving and without sending
                                // TrackPointUpdate(0).
                                if ((unlockBit and current) == 0L) {
                                    shareCallback.c(
                                        "anim_model_unlock",
                                        NavigationActions(8)
                                    )
                                    return
                                }
                            }
                        }
                    }
                    // With no model picked, only the remark changes. With a model, the cover, name
                    // and remark come from the edit, and the first two components are kept.
                    val updatedPoint = if (selectedModel == null) {
                        point.copy(remark = updatedRemark)
                    } else {
                        point.copy(
                            point.component1(), point.component2(), selectedModel.cover,
                            remark = updatedRemark, model = selectedModel.name
                        )
                    }
                    repository.onEvent(UpdateTrackPoint(updatedPoint))
                }
                // Sent whenever the locked-model return is not taken, including when nothing
                // changed.
                repository.onEvent(TrackPointUpdate(0))
            }
            3 -> {
                // Branch 3: p1 is the click kind and p2 is the chosen Motion. If the user is not
                // logged in, LocationManager2 is opened and nothing else runs.
                val context = subject as Context
                val shareCallback = extra as v3.m_2
                val sportDialogState = callback as V.X_2
                val clickKind = p1 as Int
                val sportType = p2 as Motion
                if (!UserSession.isLoggedIn()) {
                    LocationManager2.getInstance(context).open(context)
                    return
                }
                // The sport type is stored before clickKind is checked, so this happens for
                // unknown kinds too. The ?. chain skips the call silently when any step returns
                // null.
                shareCallback.b.g()?.d()?.e(sportType.type, "sport")
                // Kind 1 clears "target" and then navigates, kind 2 only sets the dialog state to
                // true, kind 3 navigates to history, and any other value does nothing more.
                when (clickKind) {
                    1 -> {
                        shareCallback.b.g()?.d()?.e(null, "target")
                        shareCallback.c("sport_going", NavigationActions(14))
                    }
                    2 -> sportDialogState.setValue(true)
                    3 -> shareCallback.c("sport_history", NavigationActions(13))
                }
            }
            4 -> ActionHandlerLabels.LabeledInput(
                subject as h0.p_2, extra as String,
                callback as Function1<*, *>,
                p1 as V.o_2, V.b_2.D(55)
            )
            5 -> UiUtils.TemplateItem(
                subject as TemplateBean, extra as Function0<*>,
                callback as Function0<*>,
                p1 as V.o_2, V.b_2.D(1)
            )
            6 -> CollectDialogs.CollectDialog(
                subject as CollectEntity, extra as Function0<*>,
                callback as Function0<*>,
                p1 as V.o_2, V.b_2.D(1)
            )
            7 -> AppUtils.DatePickerContent(
                subject as LocalDate,
                callback as Function1<*, *>, extra as Function0<*>,
                p1 as V.o_2, V.b_2.D(1)
            )
            8 -> FileNameResolver.TitleBar(
                subject as v3.m_2, extra as String,
                callback as String,
                p1 as V.o_2, V.b_2.D(433)
            )
            9 -> {
                (callback as V.X_2).setValue(false)
                @Suppress("UNCHECKED_CAST")
                val permissions = p1 as Map<String, Boolean>
                val isGranted = p2 as Boolean
                // On refusal, a toast is shown and the launcher in subject opens this app's system
                // details page. The page is addressed by a package: URI built from the package
                // name.
                if (!isGranted) {
                    CommonUtils.showToast("请手动开启位置信息权限")
                    val packageName = (extra as Context).getPackageName()
                    val uri = Uri.fromParts("package", packageName, null)
                    @Suppress("UNCHECKED_CAST")
                    (subject as ActivityResultLauncher<Intent>).launch(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS", uri
                        )
                    )
                    return
                }
                // Location starts only when both coarse and fine are present and true. A missing
                // key counts as not granted, so either one stops the branch.
                val coarseValue = permissions["android.permission.ACCESS_COARSE_LOCATION"]
                if (coarseValue != true) return
                val fineValue = permissions["android.permission.ACCESS_FINE_LOCATION"]
                if (fineValue != true) return
                TrackBase.startLocation(extra as Context)
            }
            10 -> {
                val lifecycle = subject as androidx.lifecycle.o_2
                val owner = callback as androidx.lifecycle.w_2
                val callback2 = extra as Function0<*>
                UiUtils.OnLifecycleEvent(lifecycle, owner, callback2, p1 as V.o_2, V.b_2.D(7))
            }
            11 -> UiUtils.LifecycleEffect(
                subject, extra as androidx.lifecycle.w_2,
                callback as Function1<*, *>,
                p1 as V.o_2, V.b_2.D(1)
            )
            12 -> CaptchaDialogs.CaptchaDialog(
                subject as CaptchaBean, extra as Function0<*>,
                callback as Function1<*, *>,
                p1 as V.o_2, V.b_2.D(1)
            )
            13 -> AltitudeCalculator.DialogContent(
                subject as TrackDialogState, extra as FullDialogProperties,
                callback as d0.d_2,
                p1 as V.o_2, V.b_2.D(385)
            )
            14 -> AppUtils.MapViewTypeSelector(
                subject as MapViewType, extra as Function0<*>,
                callback as Function1<*, *>,
                p1 as V.o_2, V.b_2.D(49)
            )
            15 -> CommonUtils.ProvideOwners(
                subject as v3.i_2, extra as e0.c_2, callback as d0.d_2,
                p1 as V.o_2, V.b_2.D(385)
            )
            // Branch 16 is the only branch that does not treat p1 as V.o_2. It launches w3.v_2 in
            // the scope held in subject and returns without waiting for it.
            16 -> (subject as CoroutineScope).launch(
                block = w3.v_2(
                    p1 as Float, extra as t.d0_2,
                    callback as v3.i_2, null
                )
            )
            else -> ActionHandlerLabels.LabeledText(
                subject as h0.p_2, extra as String, callback as String,
                p1 as V.o_2, V.b_2.D(49)
            )
        }
    }
}
