/*
 * Bundles a Context with a chosen SHARE_MEDIA platform as one FileNameResolver value.
 */
package app.feedback

import android.content.Context
import app.result.FileNameResolver
import com.umeng.socialize.bean.SHARE_MEDIA

data class BindThird(@JvmField val ctx: Context, @JvmField val platform: SHARE_MEDIA) : FileNameResolver()
