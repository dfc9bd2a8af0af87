package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asAndroidBitmap
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * What the model unlock page (UnlockScreen) calls and no recovered file holds: the code it shows (fetched by
 * the card, SharePageContent, whose remembered states these are: InitialValueFactory 22 and 23), its buttons'
 * labels and their actions. Sent to the app's official account, the code unlocks a group of models for the user;
 * the card can be saved as a picture, the code copied for sending.
 */

/** The unlock code shown, and when it was fetched (uptime ms). */
internal val unlockCode = mutableStateOf("")
internal val unlockCodeTime = mutableLongStateOf(0L)

/** The card: SharePageContent. */
@Suppress("UNCHECKED_CAST")
val unlockCardContent: @Composable () -> Unit = SharePageContent as @Composable () -> Unit

val saveButtonContent: @Composable RowScope.() -> Unit = { Text("保存图片") }

val followButtonContent: @Composable RowScope.() -> Unit = { Text("复制验证码去发送") }

/** Saves the card as a picture in the gallery. */
fun saveUnlockCard(scope: CoroutineScope, controller: CaptureController, context: Context) {
    scope.launch {
        val bitmap = controller.captureAsync().await().asAndroidBitmap()
        val uri = withContext(Dispatchers.IO) { ComposeHelper.saveBitmapToGallery(bitmap, context, "unlock") }
        CommonUtils.showShortText(if (uri != null) "已保存到相册" else "保存失败")
    }
}

/** Copies the code for sending it to the official account; the hint stays a moment ([job]). */
fun followOfficialAccount(job: MutableState<Job?>, context: Context) {
    val code = unlockCode.value
    if (code.isEmpty()) {
        CommonUtils.showShortText("验证码获取中，请稍候")
        return
    }
    context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("unlock", code))
    job.value?.cancel()
    job.value = CoroutineScope(Dispatchers.Main).launch {
        CommonUtils.showLongText("验证码已复制，请在微信中向公众号「足迹地图」发送")
        delay(3000)
    }
}
