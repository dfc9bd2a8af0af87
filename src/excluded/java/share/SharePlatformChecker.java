/*
 * Decides whether a platform can be used for auth, using a map of UMSSOHandler instances keyed by
 * SHARE_MEDIA.
 */
package share;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.utils.CommonUtil;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.UmengText;
import com.umeng.socialize.utils.UrlUtil;

import java.util.HashMap;

public final class SharePlatformChecker {
    public final HashMap<SHARE_MEDIA, UMSSOHandler> handlers;

    /**
     * Stores the given map itself, so later changes made by the caller change what canAuth sees.
     */
    public SharePlatformChecker(HashMap handlers) {
        super();
        this.handlers = handlers;
    }

    /**
     * Returns true only when not in silent mode, the context is non-null, a handler is registered
     * for media and that handler supports auth. The last two failures are logged before returning
     * false.
     */
    public boolean canAuth(Context context, SHARE_MEDIA media) {
        if (CommonUtil.isSilentMode(context)) {
            return false;
        } else if (context == null) {
            return false;
        } else if ((UMSSOHandler)this.handlers.get(media) == null) {
            SLog.mutlE(UmengText.CHECK.noJar(media), UrlUtil.ALL_NO_JAR);
            return false;
        } else if (!((UMSSOHandler)this.handlers.get(media)).isSupportAuth()) {
            SLog.E(media.toString() + UmengText.AUTH.NOT_SUPPORT_PLATFROM);
            return false;
        } else {
            return true;
        }
    }
}
