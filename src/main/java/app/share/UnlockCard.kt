package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * The card of the model unlock page: the unlock code the server gives the user (getUnlockToken,
 * fetched with retries by BizDataRetryCoroutine). Sent to the app's official account, it unlocks a
 * group of models for the user; the card can be saved as a picture, the code copied for sending.
 */

/** The unlock code shown, and when it was fetched (uptime ms). */
internal val unlockCode = mutableStateOf("")
internal val unlockCodeTime = mutableLongStateOf(0L)

val unlockCardContent: @Composable () -> Unit = {
    LaunchedEffect(Unit) { BizDataRetryCoroutine(unlockCodeTime, unlockCode)(this) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("解锁验证码")
        Text(unlockCode.value.ifEmpty { "…" }, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("关注公众号「足迹地图」\n发送验证码解锁模型")
    }
}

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
