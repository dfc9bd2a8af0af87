package app.auth

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** The platform's user as the share SDK hands it to a login (uid, openid, unionid, name ...). */
typealias PlatformUserInfo = Map<String, String>

/**
 * A third-party login listener that cares about the result: the platform's user on success, or
 * the cancel and the error; the start is of no interest.
 */
abstract class AuthListener : UMAuthListener {
    abstract fun onResult(result: PlatformUserInfo)

    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        onResult(data)
    }
}
