package app.share

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The platform a share sheet hands on (ScreenLambda 19): the share SDK's platforms. */
typealias ShareTarget = com.umeng.socialize.bean.SHARE_MEDIA

/** A platform picked on the share sheet (ScreenLambda 19): the sheet hides, then [onResult] gets the platform. */
class ShareTask(
    private val sheet: S.Y1_2,
    private val onResult: Function1<*, *>,
    private val target: ShareTarget,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.c()
        @Suppress("UNCHECKED_CAST")
        (onResult as (ShareTarget) -> Any?).invoke(target)
    }
}
