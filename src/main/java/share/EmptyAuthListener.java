package share;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Every callback is a no-op, so any auth start, result, error or cancel passed here is dropped.
 */
public final class EmptyAuthListener implements UMAuthListener {

    @Override
    public final void onCancel(SHARE_MEDIA flags, int value) {
    }

    @Override
    public final void onComplete(SHARE_MEDIA flags, int value, Map<String, String> data) {
    }

    @Override
    public final void onError(SHARE_MEDIA flags, int value, Throwable value2) {
    }

    @Override
    public final void onStart(SHARE_MEDIA flags) {
    }
}
