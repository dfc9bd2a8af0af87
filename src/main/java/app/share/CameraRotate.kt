package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils

/**
 * The unlock card's "点击复制验证码" ([kind] 0): the code in [code] goes to the clipboard, to be sent to the
 * official account; while it is still being fetched, the user is told to wait.
 */
class CameraRotate(private val context: Context, private val code: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val text = code.value
        if (text.isEmpty()) {
            CommonUtils.showShortText("验证码获取中，请稍候")
            return
        }
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("unlock", text))
        CommonUtils.showShortText("验证码已复制")
    }
}
